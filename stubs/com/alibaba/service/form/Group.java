// Stand-in for the web framework's form group: the fields submitted together, by name.
package com.alibaba.service.form;

import java.util.HashMap;
import java.util.Map;

public class Group {
    private final Map<String, Field> fields = new HashMap<String, Field>();

    void add(Field field) {
        fields.put(field.getKey(), field);
    }

    public Field getField(String name) {
        return fields.get(name);
    }
}
