// Stand-in for the web framework's form field: a submitted value in a group of fields.
package com.alibaba.service.form;

public class Field {
    private final Group group;
    private final String name;
    private final String value;

    /** Joins the group (which may be null) under its name. */
    public Field(Group group, String name, String value) {
        this.group = group;
        this.name = name;
        this.value = value;
        if (group != null) {
            group.add(this);
        }
    }

    /** The request parameter the field is posted under; here it is the field's name. */
    public String getKey() {
        return name;
    }

    public Group getGroup() {
        return group;
    }

    public String getStringValue() {
        return value;
    }
}
