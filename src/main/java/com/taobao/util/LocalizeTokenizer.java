/*
 * Rewrites a string by replacing each {...} block with one language variant. Inside a block,
 * [locale] markers split the text into segments, and each segment belongs to the marker before it.
 * parse drives the scan, findBlock locates a block and chooses a segment, and findLocalizedBlock
 * cuts one segment per call. They share the index fields, so findBlock must set the block bounds
 * before it calls findLocalizedBlock, and parse reads those bounds after findBlock returns.
 */
package com.taobao.util;

import com.alibaba.common.lang.ObjectUtil;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.lang.i18n.LocaleUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class LocalizeTokenizer {

    private static final char LOCALE_START = '[';

    private static final char LOCALE_END = ']';

    private static final char BLOCK_START = '{';

    private static final char BLOCK_END = '}';

    private Locale locale;

    /**
     * Locale of the marker that ended the segment last returned by findLocalizedBlock, or null
     * when that segment ran to the block end.
     */
    private Locale currentLocale;

    private String str;

    private int blockStartIndex;

    private int blockEndIndex;

    private int localeStartIndex;

    private int localeEndIndex;
    
    public LocalizeTokenizer(String str, Locale locale) {
        this.str = str;
        this.locale = locale;
    }

    /**
     * Segments are keyed by the locale of the marker before them, so the local currentLocale lags
     * one step behind the field. With supported locales fr and de, {hi[fr]salut[de]hallo} stores
     * hi under the null key, salut under fr and hallo under de.
     */
    private String findBlock(int from) {
        Map map = new HashMap(4);
        
        String block;
        Locale currentLocale = null;
        int offset = 0;
        blockEndIndex = from;
        for(;;) {
            blockStartIndex = str.indexOf(BLOCK_START, from);
            if(blockStartIndex == -1 || blockEndIndex == -1)
                return null;
            blockEndIndex = str.indexOf(BLOCK_END, blockStartIndex + 1);
            if(blockEndIndex == -1)
                return null;
            offset = blockStartIndex + 1;
            do {
                block = findLocalizedBlock(offset);
                if(block == null)
                    break;
                map.put(ObjectUtil.toString(currentLocale), block);
                currentLocale = this.currentLocale;
                // After the final segment localeEndIndex equals blockEndIndex, so the next call
                // returns null and ends this loop.
                offset = localeEndIndex + 1;
            } while(true);
            break;
        }
        if(map.isEmpty())
            return null;
        if(map.size() == 1) {
            String key = (String)map.keySet().iterator().next();
            if(StringUtil.isEmpty(key))
                return String.valueOf(BLOCK_START) + map.get(key) + BLOCK_END;
            else
                return (String)map.get(key);
        }
        // With several variants, the bundle names for the given or context locale are tried from
        // last to first, and the first stored variant wins. No hit returns null, which stops parse
        // at this block.
        List bundleNames = LocaleUtil.calculateBundleNames("", locale == null ? LocaleUtil.getContext().getLocale() : locale);
        for(int i = bundleNames.size() - 1; i >= 0; i--) {
            String result = (String)map.get(bundleNames.get(i));
            if(result != null)
                return result;
        }

        return null;
    }

    /**
     * Empty brackets and unsupported locales are skipped and stay in the segment text. A ']'
     * beyond the block fails the next range check, so the rest of the block becomes one segment.
     */
    private String findLocalizedBlock(int from) {
        if(from < blockEndIndex) {
            currentLocale = null;
            localeEndIndex = from;
            int searchFrom = from;
            for(;;) {
                localeStartIndex = str.indexOf(LOCALE_START, searchFrom);
                if(localeStartIndex < blockStartIndex || localeStartIndex >= blockEndIndex
                        || localeEndIndex < blockStartIndex || localeEndIndex >= blockEndIndex) {
                    break;
                }
                localeEndIndex = str.indexOf(LOCALE_END, localeStartIndex + 1);
                searchFrom = localeStartIndex + 1;
                if(localeEndIndex >= blockStartIndex && localeEndIndex < blockEndIndex) {
                    String localeStr = str.substring(localeStartIndex + 1, localeEndIndex);
                    if(StringUtil.isNotEmpty(localeStr)) {
                        currentLocale = LocaleUtil.parseLocale(localeStr);
                        if(LocaleUtil.isLocaleSupported(currentLocale))
                            return str.substring(from, localeStartIndex);
                        currentLocale = null;
                    }
                }
            }

            localeStartIndex = from;
            localeEndIndex = blockEndIndex;
            return str.substring(from, blockEndIndex);
        } else {
            return null;
        }
    }

    public String parse() {
    	StringBuffer result = new StringBuffer(str.length());
        int startFrom = 0;
        String block;
        while((block = findBlock(startFrom)) != null) {
            result.append(str.substring(startFrom, blockStartIndex));
            result.append(block);
            startFrom = blockEndIndex + 1;
        }
        result.append(str.substring(startFrom));
        return result.toString();
    }
}
