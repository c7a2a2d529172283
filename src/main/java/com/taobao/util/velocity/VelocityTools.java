/*
 * Builds one instance of each Velocity tool once, when the class loads, and shares it through
 * typed static getters and one read-only map from name to tool. The getters and the map return the
 * same objects, so a tool fetched by name in a template is the one code gets from its getter. Any
 * state a tool keeps is therefore shared by every caller and thread.
 */
package com.taobao.util.velocity;

import com.alibaba.common.lang.ArrayUtil;

import java.util.Collections;
import java.util.Map;

import org.apache.velocity.tools.generic.AlternatorTool;
import org.apache.velocity.tools.generic.ComparisonDateTool;
import org.apache.velocity.tools.generic.DateTool;
import org.apache.velocity.tools.generic.EscapeTool;
import org.apache.velocity.tools.generic.IteratorTool;
import org.apache.velocity.tools.generic.ListTool;
import org.apache.velocity.tools.generic.MathTool;
import org.apache.velocity.tools.generic.NumberTool;
import org.apache.velocity.tools.generic.RenderTool;
import org.apache.velocity.tools.generic.ResourceTool;
import org.apache.velocity.tools.generic.SortTool;
import org.apache.velocity.tools.view.tools.LinkTool;

/**
 * 所有可用用tool。
 */

public class VelocityTools {

    /**
     * These fields must stay above ALL_TOOLS: static initializers run in text order, so a tool
     * declared after the map would be put into it as null.
     */
    private static final AlternatorTool ALTERNATOR_TOOL = new AlternatorTool();
    private static final SortTool SORT_TOOL = new SortTool();
    private static final ResourceTool RESOURCE_TOOL = new ResourceTool();
    private static final RenderTool RENDER_TOOL = new RenderTool();
    private static final NumberTool NUMBER_TOOL = new NumberTool();
    private static final MathTool MATH_TOOL = new MathTool();
    private static final ListTool LIST_TOOL = new ListTool();
    private static final IteratorTool ITERATOR_TOOL = new IteratorTool();
    private static final EscapeTool ESCAPE_TOOL = new EscapeTool();
    private static final DateTool DATE_TOOL = new DateTool();
    private static final ComparisonDateTool COMPARISON_DATE_TOOL = new ComparisonDateTool();
    /**
     * LinkTool is the only one taken from the view tools package rather than the generic ones.
     */
    private static final LinkTool LINK_TOOL = new LinkTool();

    /**
     * Each inner pair is a name and its tool, and VelocityToolSet serves these names as tool
     * names. The unmodifiable wrapper lets callers of getTools read the entries but not add,
     * remove or replace them.
     */
    private static final Map ALL_TOOLS = Collections.unmodifiableMap(ArrayUtil.toMap(
            new Object[][] { { "alternatorTool", ALTERNATOR_TOOL }, { "sortTool", SORT_TOOL },
                    { "resourceTool", RESOURCE_TOOL }, { "renderTool", RENDER_TOOL },
                    { "numberTool", NUMBER_TOOL }, { "mathTool", MATH_TOOL },
                    { "listTool", LIST_TOOL }, { "iteratorTool", ITERATOR_TOOL },
                    { "escapeTool", ESCAPE_TOOL }, { "dateTool", DATE_TOOL },
                    { "comparisonDateTool", COMPARISON_DATE_TOOL }, { "linkTool", LINK_TOOL } }));

    public static AlternatorTool getAlternatorTool() {
        return ALTERNATOR_TOOL;
    }

    public static ComparisonDateTool getComparisonDateTool() {
        return COMPARISON_DATE_TOOL;
    }

    public static DateTool getDateTool() {
        return DATE_TOOL;
    }

    public static EscapeTool getEscapeTool() {
        return ESCAPE_TOOL;
    }

    public static IteratorTool getIteratorTool() {
        return ITERATOR_TOOL;
    }

    public static LinkTool getLinkTool() {
        return LINK_TOOL;
    }

    public static ListTool getListTool() {
        return LIST_TOOL;
    }

    public static MathTool getMathTool() {
        return MATH_TOOL;
    }

    public static NumberTool getNumberTool() {
        return NUMBER_TOOL;
    }

    public static RenderTool getRenderTool() {
        return RENDER_TOOL;
    }

    public static ResourceTool getResourceTool() {
        return RESOURCE_TOOL;
    }

    public static SortTool getSortTool() {
        return SORT_TOOL;
    }

    /**
     * Backs VelocityToolSet, so keys such as "dateTool" are the names templates use.
     */
    public static Map getTools() {
        return ALL_TOOLS;
    }

}
