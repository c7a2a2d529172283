/*
 * Checks that templates reach VelocityToolSet's tools by the names it lists. It then runs
 * VelocityUtil's option builder and its field and parameter lookups, including inputs that must
 * give empty text or null.
 */
package com.taobao.util.velocity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.service.form.Field;
import com.alibaba.service.form.FormTool;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.log.NullLogChute;
import org.junit.Test;

public class VelocityTest {
    /**
     * Bean whose code and label are read by property name through these getters.
     */
    public static class Size {
        private final int code;
        private final String label;

        public Size(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public int getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }
    }

    private static FormTool.FieldHelper helper(String value) {
        return new FormTool.FieldHelper(new Field(null, "size", value));
    }

    @Test
    public void templatesReachTheToolsByName() throws Exception {
        VelocityToolSet tools = new VelocityToolSet();
        VelocityContext context = new VelocityContext();
        // Puts every listed tool into the context under its own name, which is how the template
        // reaches $escapeTool and $mathTool.
        for (Iterator names = tools.getToolNames(); names.hasNext();) {
            String name = (String) names.next();
            context.put(name, tools.getTool(name));
        }
        context.put("title", "<a&b>");
        VelocityEngine engine = new VelocityEngine();
        // Set before init, where properties take effect; NullLogChute keeps the engine from
        // writing a log.
        engine.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, NullLogChute.class.getName());
        engine.init();
        StringWriter out = new StringWriter();
        engine.evaluate(context, out, "page", "$escapeTool.html($title) $mathTool.add(2, 3)");
        assertEquals("&lt;a&amp;b&gt; 5", out.toString());
        assertEquals(12, VelocityTools.getTools().size());
    }

    @Test
    public void selectOptionsAndFieldValues() {
        // Values come from code and text from label, HTML-escaped, so "M & L'" becomes "M &amp;
        // L&#39;"; code 2 matches "2" and is marked selected.
        String options = VelocityUtil.grantSelectOption(
                Arrays.<Object>asList(new Size(1, "S"), new Size(2, "M & L'")), "code", "label", "2");
        assertEquals("<option value='1'>S</option><option value='2' selected>M &amp; L&#39;</option>", options);

        Size bean = new Size(3, "XL");
        // A blank field value falls back to the bean's label; a non-blank one wins.
        assertEquals("XL", VelocityUtil.getFieldValue(helper(" "), bean, "label"));
        assertEquals("L", VelocityUtil.getFieldValue(helper("L"), bean, "label"));
        // With an empty field value the answer comes from the lookup function, which is asked for
        // size.
        assertEquals("M", VelocityUtil.getParameterValue(helper(""), name -> "size".equals(name) ? "M" : null, "size"));
    }

    @Test
    public void missingPartsGiveNothing() {
        assertEquals("", VelocityUtil.grantSelectOption((java.util.List<Object>) null, "code", "label", "1"));
        // The plain string has no code or label and yields no option; a null choice selects
        // nothing.
        assertEquals("<option value='1'>S</option>",
                VelocityUtil.grantSelectOption(new Object[] { "plain", new Size(1, "S") }, "code", "label", null));
        assertNull(VelocityUtil.getFieldValue(null, new Size(1, "S"), "label"));
        assertNull(VelocityUtil.getFieldValue(helper(""), new Size(1, "S"), "colour"));
        assertNull(VelocityUtil.getParameterValue(helper(""), name -> null, "size"));
    }
}
