/*
 * Static string helpers for web pages: HTML escaping and whitelist sanitizing, URL,
 * JavaScript-style, Base64 and hex encodings, number parsing with defaults, date formatting,
 * width-aware truncation and masking. escapeSpecialHTML and stripHTML parse markup into a NekoHTML
 * DocumentFragment through an ElementRemover filter. They hand that fragment to the recursive
 * getHTML serializer, which rewrites attribute values and uses escapeHTML for text. The static
 * initializer compiles the two ORO patterns and obtains the digest; a failure leaves the field
 * null, and the pattern users test for that. localize delegates to LocalizeTokenizer, and
 * escapeHTML adds an entity to the static Entities.HTML40 table on every call.
 */
package com.taobao.util;

import com.alibaba.common.convert.Convert;
import com.alibaba.common.lang.StringEscapeUtil;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.lang.diagnostic.Profiler;
import com.alibaba.common.lang.internal.Entities;
import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;
import org.apache.html.dom.HTMLDocumentImpl;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.Perl5Substitution;
import org.apache.oro.text.regex.Util;
import org.apache.xerces.xni.parser.XMLDocumentFilter;
import org.cyberneko.html.filters.ElementRemover;
import org.cyberneko.html.parsers.DOMFragmentParser;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLDocument;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class TBStringUtil {
	/**
	 * Writes input to writer one character at a time: a character with an entity name becomes
	 * &name;, a newline becomes <br/> followed by the newline itself, a carriage return is dropped
	 * and anything else is copied. The result is true only when at least one character was
	 * processed, so empty input returns false and escapeHTML keeps the original string. For
	 * example a<b followed by CR LF writes a&lt;b<br/> and the newline.
	 */
	protected static boolean escapeEntities(Entities    entities,
                                            String      input,
                                            Writer      writer
    ) throws IOException {
        // Check the input
        if (entities == null) {
            throw new IllegalArgumentException("The Entities must not be null");
        }
        if (writer == null) {
            throw new IllegalArgumentException("The Writer must not be null");
        }
        if (input == null) {
            return false;
        } 

        // Compute the escaped string
        boolean              abort = true;
        int                  c;
        String 				 entityName;

        for (int i = 0; i < input.length(); ++i) {
            c = input.charAt(i);
        	entityName = entities.getEntityName(c);
            if (entityName == null) {
                if (c == '\n') {
                	writer.write('<');
                	writer.write('b');
                	writer.write('r');
                	writer.write('/');
                	writer.write('>');
                	writer.write(c);
                } else if (c == '\r') {
                	// carriage returns are dropped
                } else {
                	writer.write(c);
                }
            } else {
                writer.write('&');
                writer.write(entityName);
                writer.write(';');
            }
            abort = false;
        }

        return !abort;
    }
	
	/**
	 * Null becomes the empty string. The addEntity call runs on every invocation against the
	 * static HTML40 table, so apostrophes come out as &#039;, and the same table serves the entity
	 * lookup in trimHTMLString.
	 */
	public static String escapeHTML(String str) {
        if (str == null) {
            str = "";
        } else {
            try {
                StringWriter writer   = new StringWriter(str.length());
                Entities.HTML40.addEntity("#039", '\'');
                str = escapeEntities(Entities.HTML40, str, writer) ? writer.toString() : str;
            }
            catch (IOException e) {
                str = "";
            }
        }
        return str;
    }
	
	
	/**
	 * Mask used by replaceSpecialForNickName when the replacement argument is blank.
	 */
	private static final String REPLACE_SPECIAL_DEFAULT = "*";
	
	/**
	 * Marker character that richtext puts in front of a string.
	 */
	public static final char RICHTEXT_KEYCHAR = (char) 0xA4;
	
	private static final Logger log = LoggerFactory.getLogger(TBStringUtil.class);
	/**
	 * Lowercase hex digits indexed by nibble value, shared by bytesTo4RadixString and hash.
	 */
	private static char[] digits ={'0','1','2','3','4','5','6','7',
            					   '8','9','a','b','c','d','e','f'};
    
    /**
     * Compiled in the static initializer; when it stays null, escapeURLsInHTML returns its input
     * and getHTMLURLs returns an empty array.
     */
    private static org.apache.oro.text.regex.Pattern escapeURLsInHTMLPattern = null;
    
    /**
     * getHTML requires each href to match this pattern in full; when the pattern is null, every
     * href is replaced by #.
     */
    private static org.apache.oro.text.regex.Pattern escapeSpecialHTMLPattern = null;
	
    /**
     * Lowercase element names that getHTML writes as a self-closing tag when the element has no
     * children.
     */
    private static final Set INLINE_TAGS = new HashSet();
    
    /**
     * Attribute whitelists handed to ElementRemover.acceptElement in escapeSpecialHTML. The filter
     * keeps only the listed attributes on an accepted element, so a name added here also reaches
     * getHTML's value checks.
     */
    private static String[] commonAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title"};
    
    private static String[] divAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title"};
    
    private static String[] imgAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title", "src"
		, "border","width", "height", "", "usemap"};
    
    private static String[] fontAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title", "color", "size",
		"face"};
    
    private static String[] tableAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title","border", "width", 
		"height", "cellpadding", "cellspacing", "bordercolor", "blockquote"};
    
    private static String[] tdAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title",
		"width", "height", "colspan", "rowspan"};
    
    private static String[] marqueeAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title",
    	"scrollamount", "direction", "behavior", "width", "height", "scrolldelay"};
    	
    private static String[] aAttribute = {
		"style", "align", "valign", "bgcolor", "background", "title", "target",
    	"name", "href" };
    
    private static String[] bgsoundAttribute = {
		"src", "loop" };
    
    private static String[] mapAttribute = {
		"name" };
    
    private static String[] areaAttribute = {
		"href", "shape", "coords" };
    
    private static String[] embedAttribute = {
		"style", "contentEditable", "contenteditable",
		"height", "type", "pluginspage", "width",
		"src", "wmode", "play", "loop", "menu" };

	/**
	 * Case-insensitive; getHTML deletes every occurrence from every attribute value it writes.
	 */
	private static final Pattern JAVASCRIPT_PATTERN = Pattern.compile("(?i)javascript");
	
	/**
	 * A regex for a literal dot, because String.split takes a regular expression.
	 */
	private static String IPSeparator = "\\.";
	/**
     * Digest used by {@link #hash(String)}
     */
    private static MessageDigest mHasher;
    
    /**
     * Characters that quanjiao2Banjiao may convert when retainDigital is false. Any other
     * character whose high byte is 0xFF then aborts the conversion.
     */
    private static final String quanJiaoStr = "\uFF41\uFF42\uFF43\uFF44\uFF45\uFF46\uFF47\uFF48\uFF49\uFF4A\uFF4B\uFF4C\uFF4D\uFF4E\uFF4F\uFF50\uFF51\uFF52\uFF53\uFF54\uFF55\uFF56\uFF57\uFF58\uFF59\uFF5A\uFF21\uFF22\uFF23\uFF24\uFF25\uFF26\uFF27\uFF28\uFF29\uFF2A\uFF2B\uFF2C\uFF2D\uFF2E\uFF2F\uFF30\uFF31\uFF32\uFF33\uFF34\uFF35\uFF36\uFF37\uFF38\uFF39\uFF3A\uFF11\uFF12\uFF13\uFF14\uFF15\uFF16\uFF17\uFF18\uFF19\uFF10";

    private static final String yahooTarget = "http://cn.photos.yahoo.com/guest.id?";
    private static final String yahooUrlPrefix = "";
    private static final String yahooTmpPath = "";
    
    /**
     * Both directions use the platform default charset, so base64Decode restores base64Encode
     * output only when both sides share that charset. Null stays null.
     */
    public static String base64Decode(String str) {
		if (str == null) {
			return null;
		}
		return new String(Base64.decodeBase64(str.getBytes()));
	}

	public static String base64Encode(String str) {
		if (str == null) {
			return null;
		}
		return new String(Base64.encodeBase64(str.getBytes()));
	}

	public static int bitAND(int a, int b) {
		return (a & b);
	}
	
	public static long bitAND(long a, long b) {
		return (a & b);
	}

	public static int bitOR(int a, int b) {
		return (a | b);
	}

	public static int bitXOR(int a, int b) {
		return (a ^ b);
	}

	/**
	 * Each byte becomes exactly two digits: 10 gives a, which is padded to 0a, and -1 gives ff.
	 * The result is upper-cased, so {10, -1} yields 0AFF.
	 */
	public static final String byte2hex(byte[] b) {
		// String的字节转换成16进制字符串
		String result = "";
		String tmp = "";
		for (int i = 0; i < b.length; i++) {
			// 将byte转换成int，并将其进行与操作，消除生成的负数
			tmp = Integer.toHexString(b[i] & 0XFF);
			if (tmp.length() == 1) {
				result = result + "0" + tmp;
			} else {
				result = result + tmp;
			}
		}
		return result.toUpperCase();
	}

	/**
	 * Lowercase hex with the high nibble first, the inverse of radix4StringToBytes. Masking before
	 * the shift keeps negative bytes in range, so (byte) 0xAB gives ab.
	 */
	public static final String bytesTo4RadixString(byte[] data) {
		final int n = data.length;
		final char[] out = new char[n << 1];

		for (int i = 0, j = 0; i < n; i++) {
			out[j++] = digits[(0xF0 & data[i]) >>> 4];
			out[j++] = digits[0x0F & data[i]];
		}
		return new String(out);
	}
	
	/**
	 * Base64 of the raw bytes; radix6StringToBytes reverses it.
	 */
	public static final String bytesTo6RadixString(byte[] data) {
		return new String(Base64.encodeBase64(data));
	}

	/**
	 * Maps an ASCII hex digit to its value. Bytes below ':' have '0' subtracted, and bytes above
	 * '`' have 'W' (87) subtracted, so 'a' gives 10 and 'f' gives 15. Upper-case 'A' to 'F' fall
	 * between the two ranges and give 0, and the final mask keeps four bits, so 'g' also gives 0.
	 */
	private static final byte hexDigitValue(byte digit) {
		byte ret = 0;
		if (digit < (byte) ':') {
			ret = (byte) (digit - (byte) '0');
		} else if (digit > (byte) '`') {
			ret = (byte) (digit - (byte) 'W');
		}
		return (byte) (ret & 0x0F);
	}

	/**
	 * Blank strings always pass. Otherwise the limit applies to the default-charset byte count, so
	 * a character that encodes to several bytes uses several units of lenLimit.
	 */
	public static boolean checkStringLength(String str, int lenLimit) {
		if (StringUtil.isBlank(str) || str.getBytes().length <= lenLimit) {
			return true;
		}
		return false;
	}

	/**
	 * Keeps tab, newline, carriage return and every character from space upward that is not an ISO
	 * control; NUL and 127 to 159 are dropped first. For example a, BEL, b, tab, c becomes ab,
	 * then the tab, then c. Blank input, including whitespace only, returns the empty string
	 * rather than the input.
	 */
	public static final String chopWhitespace(String str) {
		if (!StringUtil.isBlank(str)) {
			StringBuilder sb = new StringBuilder("");
			for (int i = 0; i < str.length(); i++) {
				char cur = str.charAt(i);
				if (cur == 0 || (cur >= 127 && cur <= 159) || cur > 0x10FFFF) {
					continue;
				}
				if ('\t' == cur || '\n' == cur || '\r' == cur
						|| ' ' <= cur && !Character.isISOControl(cur)) {
					sb.append(cur);
				}
			}
			return sb.toString();
		}
		return "";
	}

	public static final String decodeUrl(String value) {
		return decodeUrl(value, null);
	}

	/**
	 * Blank values are returned untouched. When the named charset is unsupported, the one-argument
	 * URLDecoder.decode, which uses the platform default charset, decodes instead, and a warning
	 * is logged.
	 */
	public static final String decodeUrl(String value, String encoding) {
		if (!StringUtil.isBlank(value)) {
			try {
				if (StringUtil.isBlank(encoding)) {
					value = URLDecoder.decode(value, "");
				} else {
					value = URLDecoder.decode(value, encoding);
				}
			} catch (UnsupportedEncodingException e) {
				value = URLDecoder.decode(value);
				log.warn(e, e);
			}
		}
		return value;
	}

	public static final String encodeUrl(String value) {
		return encodeUrl(value, null);
	}

	/**
	 * Mirrors decodeUrl. Blank values pass through, and an unsupported charset falls back to the
	 * platform-default URLEncoder.encode with a warning.
	 */
	public static final String encodeUrl(String value, String encoding) {
		if (!StringUtil.isBlank(value)) {
			try {
				if (StringUtil.isBlank(encoding)) {
					value = URLEncoder.encode(value, "");
				} else {
					value = URLEncoder.encode(value, encoding);
				}
			} catch (UnsupportedEncodingException e) {
				value = URLEncoder.encode(value);
				log.warn(e, e);
			}
		}
		return value;
	}

	/**
	 * Null, empty and whitespace-only strings all count as equal to one another, so equals(null, "
	 * ") is true; any other pair needs an exact match.
	 */
	public static boolean equals(String str1, String str2) {
		if (StringUtil.isBlank(str1) && StringUtil.isBlank(str2)) {
			return true;
		}
		return StringUtil.equals(str1, str2);
	}
	
	static {
		// A compile or lookup failure only prints a stack trace, so the affected field keeps its
		// null value.
		try {
			escapeURLsInHTMLPattern = 
    		new Perl5Compiler().compile("");
			escapeSpecialHTMLPattern = 
    		new Perl5Compiler().compile("", Perl5Compiler.CASE_INSENSITIVE_MASK);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
        	mHasher = MessageDigest.getInstance("");
    	} catch (NoSuchAlgorithmException e) {
	        mHasher = null;
	        e.printStackTrace();
	    }
    	
		INLINE_TAGS.add("");
        INLINE_TAGS.add("input");
        INLINE_TAGS.add("img");
        INLINE_TAGS.add("");
        INLINE_TAGS.add("base");
    }

	public static String escapeSpecialHTML(String str) {
    	return escapeSpecialHTML(str, true);
    }
    
    
    /**
     * Blank input returns the empty string. Otherwise the markup is parsed into a fragment through
     * a filter that keeps the accepted elements with their listed attributes and drops script,
     * style, head and select with their contents; getHTML then serializes the fragment. style is
     * passed on to getHTML, where it turns on the demotion of some elements to plain text. Any
     * exception during setup or parsing falls through to escapeHTML, so the caller gets fully
     * escaped text instead.
     */
    public static String escapeSpecialHTML(String str, boolean style) {
    	if(StringUtil.isBlank(str)){
    		str = "";
    	} else {
    		try {
	            DOMFragmentParser parser = new DOMFragmentParser();
	            ElementRemover r = new ElementRemover();
	            
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("sub", commonAttribute);
	            r.acceptElement("strong", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("strike", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("span", commonAttribute);
	            
	            r.acceptElement("div", divAttribute);
	            r.acceptElement("", commonAttribute);
	            r.acceptElement("", aAttribute);
	            
	            r.acceptElement("img", imgAttribute);
	            r.acceptElement("font", fontAttribute);
	            r.acceptElement("table", tableAttribute);
	            r.acceptElement("caption", commonAttribute);
	            r.acceptElement("", tdAttribute);
	            r.acceptElement("", tdAttribute);
	            r.acceptElement("bgsound", bgsoundAttribute);
	            r.acceptElement("map", mapAttribute);
	            r.acceptElement("area", areaAttribute);
	            
	            r.acceptElement("marquee", marqueeAttribute);
	            r.acceptElement("blockquote", commonAttribute);
	            r.acceptElement("cite", commonAttribute);
	            
	            // A non-HTML element that survives filtering with only these attributes.
	            String[] searchAttributes={"key", "order", "view", "amount", "title", "cate", "shopcate", "price"};
	            r.acceptElement("search", searchAttributes);

	            // Removed elements lose their content too, unlike elements that are merely not
	            // accepted, whose tags go while their text stays.
	            r.removeElement("script");
	            r.removeElement("style");
	            r.removeElement("head");
	            r.removeElement("select");
	
	            XMLDocumentFilter[] filters = { r};
	            
	            parser.setProperty("http://cyberneko.org/html/properties/default-encoding", "");
	            parser.setProperty("http://cyberneko.org/html/properties/filters", filters);
	            
	            HTMLDocument document = new HTMLDocumentImpl();
	            DocumentFragment fragment = document.createDocumentFragment();
	
	            InputSource source = new InputSource(new StringReader(str));
	            source.setEncoding("");
	            parser.parse(source, fragment);
	            return getHTML(fragment, style).toString();
    		} catch (IOException e) {
    		
    		} catch (SAXException e) {
    		
    	    } catch (Exception e) {
    	    	
    	    }
    		// parsing failed: fall back to plain escaping
    		str = escapeHTML(str);
    	}
    	return str;
    }
    
    /**
     * Occurrences of <a href= and its escaped form are deleted first. Each match of the pattern in
     * that stripped copy is then rewritten into an anchor around its first group with
     * target=_blank. If nothing matches, the original str is returned rather than the stripped
     * copy; if matching throws, the stripped copy is returned.
     */
    public static String escapeURLsInHTML(String str) {
    	if(StringUtil.isBlank(str)||escapeURLsInHTMLPattern==null){
    		return str;
    	}
    	String stripped = str.replaceAll("<a href=", "").replaceAll("&lt;a href", "");
    	try {
	    	PatternMatcher matcher = new Perl5Matcher();
	    	PatternMatcherInput input = new PatternMatcherInput(stripped);
	        while (matcher.contains(input, escapeURLsInHTMLPattern)) {
	        	str = 
	        		Util.substitute(matcher, escapeURLsInHTMLPattern, new Perl5Substitution("<a href=\"$1\" target=_blank>$1</a>"), stripped, Util.SUBSTITUTE_ALL);
	        }
	    } catch (Exception e) {
	        str = stripped;
	   }
	   return str;
    }
    
    /**
     * Escaping runs first, so markup already in the input becomes entities and only the anchors
     * added by escapeURLsInHTML are live tags.
     */
    public static String escapeUrlHtml(String str) {
		return escapeURLsInHTML(escapeHTML(str));
	}
    
	/**
	 * Null becomes the empty string; otherwise the single replaceAll is the only change.
	 */
	public static String filterHtml(String str) {
		if (str == null) {
			return "";
		}
		str = str.replaceAll("", "");
		return str;
	}

	
	public static String gbks2t(String str) {
		return GBKMap.covGBKS2T(str);
	}

	public static String gbkt2s(String str) {
		return GBKMap.covGBKT2S(str);
	}

	public static float getFloat(String str) {
		return getFloat(str, 0.0f);
	}

	/**
	 * The parsed value replaces defaultValue only when parsing succeeds, so getFloat("x", 1.5f)
	 * returns 1.5.
	 */
	public static float getFloat(String str, float defaultValue) {
		try {
			defaultValue = Float.parseFloat(str);
		} catch (NumberFormatException e) {

		}
		return defaultValue;
	}

	/**
	 * Titles of at most limit characters are returned trimmed. Longer ones are copied while a
	 * display width accumulates: OTHER_LETTER characters count 1, other letters, digits and
	 * whitespace 0.5, and everything else 1. Copying stops once the width reaches limit, and ...
	 * is added only if characters remain. With limit 2, abcdef reaches width 2.0 at d and gives
	 * abcd... . Because the body runs before the test, a limit of 0 or less still copies the first
	 * character.
	 */
	public static String getFormattedTitle(String title, int limit) {
		StringBuffer result = new StringBuffer();
	    if(StringUtil.isBlank(title)) {
	    	return "";
	    } else {
	    	if(title.length() > limit) {
	            int idx = 0;
	            double length = 0d;
	            do {
	                char cur;
	                try {
	                    cur = title.charAt(idx);
	                } catch(IndexOutOfBoundsException e) {
	                    break;
	                }
	                result.append(cur);
	                if(Character.isLetterOrDigit(cur)) {
	                    length += Character.getType(cur) == Character.OTHER_LETTER ? 1.0d : 0.5d;
	                } else if(Character.isWhitespace(cur)) {
	                    length += 0.5d;
	                } else {
	                    length ++;
	                }
	                idx ++;
	            } while(length < limit);
	            if(length >= limit) {
	                try {
	                    // only add the ellipsis when characters remain
	                    title.charAt(idx);
	                    result.append("...");
	                } catch(IndexOutOfBoundsException e) {}
	            }
	        } else {
	        	result.append(title.trim());
	        }
	    	return result.toString();
	    }
	}
	
	
	/**
	 * Serializes a DOM node and its subtree back to markup, recursing into children in document
	 * order. Elements are written with lowercased names and filtered attribute values, and text
	 * nodes are trimmed and escaped with escapeHTML. Other node types, such as the fragment root,
	 * contribute only their children.
	 */
	private static StringBuffer getHTML(Node node, boolean style) {
        short type = node.getNodeType();
        String name = StringUtil.defaultIfBlank(node.getNodeName());
        String value = node.getNodeValue();
        NamedNodeMap attrs = node.getAttributes();
        // With style on, some elements are demoted to text nodes depending on their parent and
        // grandparent names. An exception while reading those names, such as a missing parent,
        // also demotes the element. A demoted element has a null value, so it writes no tags, and
        // only its children are serialized.
        if (style) {
	        try {
	        	if (type == Node.ELEMENT_NODE && "".equalsIgnoreCase(name) && !"table".equalsIgnoreCase(node.getParentNode().getNodeName())) {
	        		type = Node.TEXT_NODE;
	        	} else {
	        		if (type == Node.ELEMENT_NODE && "".equalsIgnoreCase(name) &&
	        				(!"".equalsIgnoreCase(node.getParentNode().getNodeName()) ||
	        				!"table".equalsIgnoreCase(node.getParentNode().getParentNode().getNodeName()))) {
	        			type = Node.TEXT_NODE;
	        		}
	        	}
	        } catch (Exception e) {
	        	type = Node.TEXT_NODE;
	        }
        }
        StringBuffer sb = new StringBuffer();
        boolean close = false;
        if(type == Node.ELEMENT_NODE) {
            sb.append("<");
            sb.append(StringUtil.toLowerCase(name));
            if(attrs != null) {
                for(int i = 0; i < attrs.getLength(); i++) {
                    Node attr = attrs.item(i);
                    // Attributes with a null name or value are dropped. Each rule below can only
                    // replace val, and the javascript removal, trimming and escaping at the end
                    // apply to every attribute that is kept.
                    if(attr != null && attr.getNodeName() != null && attr.getNodeValue() != null) {
                    	String val = attr.getNodeValue();
                    	if ("style".equalsIgnoreCase(attr.getNodeName())) {
                    		String att = StringUtil.replace(StringUtil.defaultIfNull(val, "").toLowerCase(), "\\", "");
	                		if (att != null && att.indexOf("expression") >= 0) {
	                			log.debug("style not allow:" + att);
	                			val = "";
	                		}
	                		String rest = att;
	                		while ((rest = rest.indexOf("url(") >= 0 ? rest.substring(
	                				rest.indexOf("url(") + 4) : null) != null) {
	                			rest = rest.trim();
	                			if (!(rest.startsWith("http://") || rest.startsWith("https://") || 
	                					rest.startsWith("'http://") || rest.startsWith("'https://"))) {
	                					val = "";
	                					log.debug("style.url not allow:" + att);
	                					break;
	                			}
	                		}
	                		att = val.toLowerCase();
	                		if (att.indexOf("absolute") >= 0) {
	                			val = att.replaceAll("absolute", "relative");
	                		}
                    	} else if ("src".equalsIgnoreCase(attr.getNodeName())) {
                    		String att = StringUtil.defaultIfNull(val, "").toLowerCase();
                    		if (!(att.startsWith("http://") || att.startsWith("https://"))) {
                    			val = "about:blank";
                    			log.debug("src not allow:" + att);
                    		}
                    		if (att.indexOf("") != -1) {
                    			val = "about:blank";
                    			log.debug("image src not allow:" + att);
                    		}
                    		if (att.indexOf("click.alimama.com") != -1) {
                    			val = "about:blank";
                    			log.debug("image src not allow:" + att);
                    		}
                    		if (att.startsWith("")) {
                    			val = transformYahooUrl(att);
                    		}
                    	} else if ("background".equalsIgnoreCase(attr.getNodeName())) {
                    		// Same scheme rule as src, with no further checks.
                    		String att = StringUtil.defaultIfNull(val, "").toLowerCase();
                    		if (!(att.startsWith("http://") || att.startsWith("https://"))) {
                    			val = "about:blank";
                    			log.debug("backgroundNode src not allow:" + att);
                    		}
                    	} else if ("href".equalsIgnoreCase(attr.getNodeName())) {
                    		// The whole href must match the compiled pattern, not just contain a
                    		// match; otherwise it becomes #.
                    		String att = val;
	                		if (escapeSpecialHTMLPattern == null
	                				|| !new Perl5Matcher().matches(att, escapeSpecialHTMLPattern)) {
	                			log.debug("href not allow:" + att);
	                			val = "#";
	                		}
	                	}
                    	// Every kept value loses any javascript text regardless of case, so
                    	// JavaScript:x() becomes :x(). The value is then trimmed and HTML-escaped
                    	// inside double quotes.
                    	val = JAVASCRIPT_PATTERN.matcher(val).replaceAll("");
                        sb.append(" ");
                        sb.append(StringUtil.toLowerCase(attr.getNodeName()));
                        sb.append("=\"");
                        sb.append(StringEscapeUtil.escapeHtml(val.trim()));
                        sb.append("\"");
                    }
                }
            }
            if(StringUtil.isNotBlank(value)) {
                close = true;
                sb.append(">");
                sb.append(TBStringUtil.escapeHTML(value.trim()));
            }
        } else if(type == Node.TEXT_NODE) {
            if(StringUtil.isNotBlank(value)) {
                sb.append(TBStringUtil.escapeHTML(value.trim()));
                return sb;
            }
        }

        // An element named in INLINE_TAGS with no children and no value closes itself with />, so
        // an img comes out as <img ... />. Every other element gets > before its children and an
        // explicit closing tag, so an empty div comes out as <div></div>.
        Node child = node.getFirstChild();
        if(type != Node.ELEMENT_NODE ||
           child != null ||
           !INLINE_TAGS.contains(StringUtil.toLowerCase(name))) {
            if(!close && type == Node.ELEMENT_NODE) {
                sb.append(">");
            }

            
            while(child != null) {
                sb.append(getHTML(child, style));
                child = child.getNextSibling();
            }

            if(type == Node.ELEMENT_NODE) {
                sb.append("</");
                sb.append(StringUtil.toLowerCase(name));
                sb.append(">");
            }
        }
        else {
            if(!close) {
                sb.append(" />");
            }
        }

        return sb;
    }
	
	/**
	 * Applies the same stripping as escapeURLsInHTML and collects the full text of each match in
	 * order, not just the first group. Blank input, a missing pattern or any exception during
	 * matching yields an empty array.
	 */
	public static Object[] getHTMLURLs(String str) {
    	if(StringUtil.isBlank(str)){
    		return new String[0];
    	}
    	if (escapeURLsInHTMLPattern == null) {
    		return new String[0];
    	}
    	str = str.replaceAll("<a href=", "").replaceAll("&lt;a href", "");
    	try {
	    	PatternMatcher matcher = new Perl5Matcher();
	    	PatternMatcherInput input = new PatternMatcherInput(str);
	    	List list = new ArrayList();
	        while (matcher.contains(input, escapeURLsInHTMLPattern)) {
	        	list.add(matcher.getMatch().toString());
	        }
	        return list.toArray();
	    } catch (Exception e) {
	        return new String[0];
	   }
	}
	

	public static int getInt(Object obj) {
		return getInt(obj, 0);
	}

	/**
	 * Any exception thrown by Convert.asInt, not only a format error, leaves defaultValue in
	 * place.
	 */
	public static int getInt(Object obj, int defaultValue) {
		try {
			defaultValue = Convert.asInt(obj);
		} catch (Exception e) {

		}
		return defaultValue;
	}
	
	public static int getInt(String str) {
    	return getInt(str, 0);
    }
	
    /**
     * Only NumberFormatException is caught. parseInt does not trim, so " 12" returns defaultValue.
     */
    public static int getInt(String str, int defaultValue) {
        try{
            defaultValue = Integer.parseInt(str);
        } catch(NumberFormatException e) {
            // do nothing
        }
        return defaultValue;
    }
    
    /**
     * Returns str2 itself when str1 contains it, and null otherwise, including when either
     * argument is null. An empty str2 is contained in any non-null str1.
     */
    public static String getIsContain(String str1, String str2) {
    	String ret = str2;
    	if (str1 == null) ret = null;
    	else if (str2 == null) ret = null;
    	else if (str1.indexOf(str2) < 0) ret = null;
    	return ret;
    }
    /**
     * Each element's toString is compiled as a Perl5 regex and searched anywhere in str. The
     * method returns the text matched by the first element, in the set's iteration order, that
     * finds a match; for a HashSet that order is unspecified, so overlapping patterns can yield
     * different results. Empty or uncompilable entries are skipped, and null comes back for null
     * or empty arguments or no match.
     */
    public static String getIsContain(String str,Set set) {
    	String ret = null;
    	if (str == null) return ret;
    	if (set == null) return ret;
    	if (set.size() == 0) return ret;
    	Perl5Compiler compiler = new Perl5Compiler();
    	PatternMatcher matcher = new Perl5Matcher();
    	Iterator itr = set.iterator();
    	while (itr.hasNext()) {
    		String forbidden =  itr.next().toString();
            if (forbidden == null || forbidden.length() <= 0) continue;
            org.apache.oro.text.regex.Pattern pattern = null;
            try {
            	pattern = compiler.compile(forbidden);
            } catch (Exception e) {
            	continue;
            }
            if (matcher.contains(str, pattern)) return matcher.getMatch().toString();
    	}
    	return ret;
    }

    public static long getLong(Object obj) {
		return getLong(obj, 0L);
	}

	/**
	 * Same contract as getInt(Object, int): any exception from Convert.asLong leaves defaultValue.
	 */
	public static long getLong(Object obj, long defaultValue) {
		try {
			defaultValue = Convert.asLong(obj);
		} catch (Exception e) {

		}
		return defaultValue;
	}
    
    public static long getLong(String str) {
    	return getLong(str, 0L);
    }
    
    /**
     * Only NumberFormatException is caught, as in getInt(String, int).
     */
    public static long getLong(String str, long defaultValue) {
        try{
            defaultValue = Long.parseLong(str);
        } catch(NumberFormatException e) {
            // do nothing
        }
        return defaultValue;
    }
    
    
    /**
     * mailbox and str_info are parallel ;-separated lists. str is trimmed and compared
     * case-insensitively with each mailbox entry, and the info entry at the same index is
     * returned; a@x;b@y with 1;2 and " B@Y" gives 2. Blank arguments, lists of different lengths
     * or no match give the empty string. split drops trailing empty entries, so a trailing ; can
     * make the lengths differ.
     */
    public static String getMailBoxInfo(String mailbox, String str_info, String str) {
    	String ret = "";
    	if (StringUtil.isBlank(mailbox) || StringUtil.isBlank(str_info) || StringUtil.isBlank(str)) return ret;
    	String[] arr_mailbox = mailbox.split(";");
    	String[] arr_info = str_info.split(";");
    	if (arr_mailbox.length != arr_info.length || arr_mailbox.length <= 0) return ret;
    	for (int i = 0;i < arr_mailbox.length;i++) {
    		if (arr_mailbox[i].equalsIgnoreCase(str.trim())) {
    			return arr_info[i];
    		}
    	}
    	return ret;
    }
    
    public static String getStringFromDate(Date date) {
        return getStringFromDate(date, null);
    }
    
    /**
     * A null date means the current time, and a null format means the built-in pattern, formatted
     * with Locale.CHINESE. Any exception, such as an invalid pattern, switches to the
     * default-locale DateFormat.getDateInstance output, so the result is never null.
     */
    public static String getStringFromDate(Date date, String format){
        String format2 = "";
        if(date == null)
            date = new Date();
        try {
            Locale locale = Locale.CHINESE;
            format2 = format;
            if(format2 == null)
                format2 = "yyyy年MM月dd日 HH点mm分ss秒";
            SimpleDateFormat sdf = new SimpleDateFormat(format2, locale);
            format2 = sdf.format(date);
        }
        catch(Exception e) {
            format2 = DateFormat.getDateInstance().format(date);
        }
        return format2;
    }
    
    /**
     * Same as the two-argument version with a caller-chosen locale. Any exception while building
     * the formatter also takes the DateFormat.getDateInstance fallback.
     */
    public static String getStringFromDate(Date date, String format, Locale locale){
        String format2 = "";
        if(date == null)
            date = new Date();
        try {
            format2 = format;
            if(format2 == null)
                format2 = "yyyy年MM月dd日 HH点mm分ss秒";
            SimpleDateFormat sdf = new SimpleDateFormat(format2, locale);
            format2 = sdf.format(date);
        }
        catch(Exception e) {
            format2 = DateFormat.getDateInstance().format(date);
        }
        return format2;
    }
    
    /**
     * Unlike getStringFromDate, a null date returns null instead of the current time.
     */
    public static String getStringFromDate2(Date date, String format){
        String format2 = "";
        if(date == null)
			return null;
        try {
            Locale locale = Locale.CHINESE;
            format2 = format;
            if(format2 == null)
                format2 = "yyyy年MM月dd日 HH点mm分ss秒";
            SimpleDateFormat sdf = new SimpleDateFormat(format2, locale);
            format2 = sdf.format(date);
        }
        catch(Exception e) {
            format2 = DateFormat.getDateInstance().format(date);
        }
        return format2;
    }
    
    /**
     * 对字符串进行hash
     */
    public static String hash(String str)
    {
        byte[] hash;
        // MessageDigest keeps internal state, so calls on the shared instance are serialized.
        // digest hashes the default-charset bytes of str and resets the instance for the next
        // caller; the bytes are then written as lowercase hex, two digits each.
        synchronized (mHasher) {
            hash = mHasher.digest(str.getBytes());
        }
     
        final int l = hash.length;
        final char[] out = new char[l<<1];
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = digits[(0xF0 & hash[i]) >>> 4 ];
            out[j++] = digits[ 0x0F & hash[i] ];
        }
        
        return new String(out);
    }
    
    /**
     * Reads two hex digits per byte, in either case. An odd length throws
     * IllegalArgumentException, and a non-hex pair makes parseInt throw NumberFormatException.
     * Values above 127 wrap to negative bytes, so 0AFF gives {10, -1}, the inverse of byte2hex.
     */
    public static final byte[] hex2byte(String input) {
		if (input.length() % 2 != 0) {
			throw new IllegalArgumentException();
		} else {
			char[] arr = input.toCharArray();
			byte[] k = new byte[(input.length() / 2)];

			for (int out = 0, i = 0; i < input.length(); i = i + 2, out++) {
				String node = (arr[i] + "") + arr[i + 1];
				int tmp = Integer.parseInt(node, 16);
				tmp = tmp & 0xFF;
				k[out] = new Integer(tmp).byteValue();
			}
			return k;
		}
	}
    
    /**
     * Exact, case-sensitive match. Null entries in values never match, and a null array, a null id
     * or an empty array gives false.
     */
    public static boolean inStrings(String[] values, String id) {
    	boolean ret = false;
    	if (values == null || id == null || values.length <= 0) return ret;
    	for (int i = 0;i < values.length;i++) {
    		if (id.equals(values[i])) return true;
    	}
    	return ret;
	}
    
    public static final String ipDecode(String strIP) {
    	if (strIP != null && strIP.length() == 8) {
    		StringBuffer sb = new StringBuffer();
    		int i = 0;
    		String c = null;
    		do {
    			if (i >= 2*4) break;
    			c = (strIP.substring(i, i + 2));
    			// each pair is a hex octet written by ipEncode
    			sb.append(Long.parseLong(c, 16));
    			sb.append('.');
    			i += 2;
    		}while (true);
    		sb.deleteCharAt(sb.length()-1);
    		strIP = sb.toString();
    	}
    	return strIP;
    }
    
    public static final String ipEncode(String strIP) {
		if (strIP == null) {
			strIP = "";
		} else {
			String[] strs = strIP.split(IPSeparator);
			if (strs != null && strs.length == 4) {
				StringBuffer sb = new StringBuffer();
				for (int i = 0;i < 4;i++) {
					String ch = Long.toHexString(Long.parseLong(strs[i]));
					if (ch.length() == 1) {
						sb.append('0');
					}
					sb.append(ch);
				}
				strIP = sb.toString();
			}
		}
		return strIP;
	}
	
	/**
	 * True as soon as any argument is null, empty or whitespace only. It is false only when every
	 * argument has a non-whitespace character, and also when no arguments are given. isNotBlank
	 * negates it, so isNotBlank needs every argument to be non-blank.
	 */
	public static boolean isBlank(String... input)
    {
        int length = input.length;
        for(int i = 0; i < length; i++)
        {
            String arg = input[i];
            if(arg == null)
                return true;
            int strLen = arg.length();
            if(strLen == 0)
                return true;
            boolean each = false;
            for(int j = 0; j < strLen; j++)
                if(!Character.isWhitespace(arg.charAt(j)))
                    each = true;

            if(!each)
                return true;
        }

        return false;
    }
	
	/**
	 * A null str1 never contains anything, while a null str2 counts as contained in any non-null
	 * str1.
	 */
	public static boolean isContain(String str1, String str2) {
		boolean ret = false;
		if (str1 != null) {
			if (str2 == null) ret = true;
			else if (str1.indexOf(str2) >= 0) ret = true;
		}
		return ret;
	}
	
	/**
	 * Plain substring test, not a regex, for each non-empty element. A null or empty set counts as
	 * a match for any non-null str, and a null str never matches.
	 */
	public static boolean isContain(String str,Set set) {
    	boolean ret = false;
    	if (str != null) {
	    	if (set == null) return true;
	    	if (set.size() == 0) return true;
	    	Iterator itr = set.iterator();
	    	while (itr.hasNext()) {
	    		String forbidden = itr.next().toString();
	            if (forbidden != null && forbidden.length() > 0) {
	            	if (str.indexOf(forbidden) >= 0) return true;
	            }
	    	}
    	}
    	return ret;
    }
	
	/**
	 * Tests the toString form, so an empty StringBuilder counts as empty, just like null and an
	 * empty string.
	 */
	public static boolean isEmpty(Object obj) {
        return obj == null ? true : StringUtil.isEmpty(obj.toString());
    }
	
	/**
	 * Case-insensitive match of the whole string, because matches is used rather than contains. An
	 * invalid pattern is logged at debug level and gives false, and the pattern is compiled again
	 * on every call.
	 */
	public static boolean isMatch(String str, String pattern) {
    	PatternCompiler compiler = new Perl5Compiler();
        org.apache.oro.text.regex.Pattern ptn = null;
        try {
        	ptn = compiler.compile(pattern, Perl5Compiler.CASE_INSENSITIVE_MASK);
        } catch (Exception e) {
        	log.debug("", e);
        	return false;
        }
        PatternMatcher matcher = new Perl5Matcher();
        if (matcher.matches(str, ptn)) {
        	return true;
        }
        return false;
    }
    
	public static boolean isNotBlank(String... input)
    {
        return !isBlank(input);
    }
	
	public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
	
	/**
	 * %uXXXX decodes four hex digits and %XX two. When too few characters remain or the digits do
	 * not parse, the % is copied and scanning resumes at the next character. So %u0041%42b gives
	 * ABb, and %zz stays %zz.
	 */
	public static final String jsDecode(String orginalStr) {
		if (orginalStr != null) {
			StringBuffer sb = new StringBuffer();
			char[] original = orginalStr.toCharArray();
			int c = 0;
			for (int i = 0; i < original.length; i++) {
				c = original[i];
				if ((c & 0xffff) == 0x25) { // '%'
					if (i + 1 < original.length && original[i + 1] == 'u') {

						if ((i + 6) > original.length) {
							sb.append(original[i]);
						} else {
							try {
								sb.append((char) (Integer.parseInt(new String(
										original, i + 2, 4), 16)));
								i += 5; // %uXXXX
							} catch (Exception e) {
								sb.append(original[i]);
							}

						}
					} else {

						if ((i + 3) > original.length) {

							sb.append(original[i]);
						} else {
							try {
								sb.append((char) (Integer.parseInt(new String(
										original, i + 1, 2), 16)));
								i += 2; // %XX
							} catch (Exception e) {
								sb.append(original[i]);
							}
						}
					}
				} else {
					sb.append(original[i]);
				}
			}
			return sb.toString();
		}
		return null;
	}

	/**
	 * ASCII letters and digits pass unchanged. Every other character is written as % plus two hex
	 * digits, or %u plus four for values above 255, so a b becomes a%20b and 0x4E2D becomes
	 * %u4e2d; jsDecode reverses it.
	 */
	public static final String jsEncode(String originalStr) {
		if (originalStr != null) {
			char[] original = originalStr.toCharArray();
			StringBuffer sb = new StringBuffer();
			int c = 0;
			for (int i = 0; i < original.length; i++) {
				c = original[i] & 0xffff;
				if ((c >= 48 && c <= 57) || (c >= 97 && c <= 122)
						|| (c >= 65 && c <= 90)) {
					sb.append(original[i]);
				} else {
					sb.append('%');
					if (c > 255) {
						sb.append('u');
					}
					// zero-padded to the 4 or 2 digits jsDecode reads
					sb.append(String.format(c > 255 ? "%04x" : "%02x", c));
				}
			}
			return sb.toString();
		}
		return null;
	}

	public static String localize(String str) {
		return localize(str, null);
	}

	/**
	 * Null gives null; otherwise LocalizeTokenizer resolves each {...} block for locale, or for
	 * the context locale when locale is null.
	 */
	public static String localize(String str, Locale locale) {
		if (str == null) {
			return null;
		}
		LocalizeTokenizer localizer = new LocalizeTokenizer(str, locale);
		return localizer.parse();
	}

	
	public static void main(String args[]) {
		// 10L selects the long overload, with 20 widened. 10 and 20 share no set bits, so this
		// prints 0.
		System.out.println(TBStringUtil.bitAND(10L, 20));
	}

  
    
    public static final String quanjiao2Banjiao(String orginalStr) {
    	// retainDigital is true here, so every character whose high byte is 0xFF is converted.
    	return quanjiao2Banjiao(orginalStr, true);
    }
    
    /**
     * 全角转半角
     */
    public static final String quanjiao2Banjiao(String orginalStr,boolean retainDigital) {

   	String value = orginalStr;
   	if(orginalStr == null) return value;
   	try {
   		String tmp = "";
   		for(int i = 0; i < orginalStr.length(); i++) {
   			String cChar = orginalStr.substring(i, i + 1);
   			// "unicode" yields a byte order mark followed by the big-endian char
   			byte[] bChar = cChar.getBytes("unicode");
   			// bChar[2] is the character's high byte. Adding 32 to the low byte and clearing the
   			// high byte maps, for example, U+FF41 to U+0061. With retainDigital false, a character
   			// outside quanJiaoStr returns the whole original string unconverted, and an encoding
   			// exception also leaves it unchanged.
   			if(bChar[2] == -1) {
   				if(!retainDigital && quanJiaoStr.indexOf(cChar) == -1) return value;
   				bChar[3] = (byte)(bChar[3] + 32);
   				bChar[2] = 0;
   				tmp += new String(bChar, "unicode");
   			}else {
   				tmp += cChar;
   			}
   		}
   		value = tmp;
       }
       catch (Exception e) {  
           
       }
       return value;
   }
    
    
    /**
     * Inverse of bytesTo4RadixString, with two lowercase hex digits per byte. An odd trailing
     * digit becomes a high nibble with a zero low nibble, so abc gives {0xAB, 0xC0}. Upper-case
     * digits read as 0 through hexDigitValue, and null or empty input returns null.
     */
    public static final byte[] radix4StringToBytes(String str) {
		if (!TBStringUtil.isEmpty(str)) {
			byte[] sdata = str.getBytes();
			byte[] buffer = new byte[(sdata.length + 1) / 2];
			byte partL = 0;
			byte partH = 0;
			for (int ix = 0; ix < sdata.length; ix = ix + 2) {
				partH = (byte) (hexDigitValue(sdata[ix]) << 4);
				if (ix + 1 >= sdata.length) {
					partL = 0;
				} else {
					partL = hexDigitValue(sdata[ix + 1]);
				}
				byte bv = (byte) (partH | partL);
				bv = (byte) ((int) bv & 0xFF);
				buffer[ix / 2] = bv;
			}
			return buffer;
		}
		return null;
	}
	
	/**
	 * Re-encodes hex as Base64 through the byte form: ab becomes the single byte 0xAB, whose
	 * Base64 is qw==.
	 */
	public static String radix4StringToRadix6String(String str) {
		return bytesTo6RadixString(radix4StringToBytes(str));
	}
	
	public static final byte[] radix6StringToBytes(String str) {
		return Base64.decodeBase64(str.getBytes());
	}
	
	/**
	 * Reverse path, Base64 to bytes and then lowercase hex, so qw== gives ab.
	 */
	public static String radix6StringToradix4String(String str) {
		return bytesTo4RadixString(radix6StringToBytes(str));
	}
	

	/**
	 * Each element must be a String[2] holding a regex and a Perl5 replacement, which may refer to
	 * groups as $1. Other lengths and uncompilable patterns are skipped. Rules run in the set's
	 * iteration order, each on the output of the earlier ones, so overlapping rules depend on that
	 * order. Blank str gives the empty string.
	 */
	public static String replaceAll(String str,Set map) {
		if (StringUtil.isBlank(str)) return "";
    	if (map == null) return str;
    	if (map.size() == 0) return str;
    	Perl5Compiler compiler = new Perl5Compiler();
        PatternMatcher matcher = new Perl5Matcher();
        Iterator itr = map.iterator();
        while (itr.hasNext()) {
        	String[] forbidden = (String[])itr.next();
        	if (forbidden.length != 2) continue;
            org.apache.oro.text.regex.Pattern pattern = null;
            try {
            	pattern = compiler.compile(forbidden[0]);
            } catch (Exception e) {

            	continue;
            }
            if (pattern == null) continue;
            if (matcher.contains(str, pattern)) {
            	str = Util.substitute(matcher, pattern, new Perl5Substitution(forbidden[1]), str, Util.SUBSTITUTE_ALL);
            }
        }
        return str;
    }
	
	/**
	 * Replaces each key literally with an image tag whose src is the mapped value. An exception
	 * stops the loop and appends its message inside an HTML comment to the text built so far.
	 */
	public static String replaceAllForIcon(String str, Map map) {
    	if (map != null) {
	    	Iterator itr = null;
	    	try {
	        	itr = map.keySet().iterator();
	    	
		        while (itr.hasNext()) {
		        	String forbidden = (String)itr.next();
		        	str = StringUtil.replace(str, forbidden, "<img src=\"" + (String)map.get(forbidden) + "") ;
		        }
	    	} catch (Exception e) {
	    		str += "<!-- " + e.getMessage() + " -->";
	    	}
    	}
        return str;
    }
	
	/**
	 * b and e may come in either order and are clamped to 0..length. The span is then overlaid
	 * with n repeated once per covered character, or * when n is blank. 13812345678 with 3 and 7
	 * gives 138****5678, and a two-character n doubles the length of the replaced span.
	 */
	public static final String replaceSpecial(String str, String n, int b, int e) {
		if(str == null) return null;
		int begin = 0;
		int end = 0;
		int tmp = 0;
		String nn = "";
		if(b <= e) {
			tmp = b;
			begin = b;
			end = e;
		} else {
			tmp = e;
			begin = e;
			end = b;
		}
		tmp = str.length();
		begin = begin >= 0 ? begin : 0;
		begin = begin <= tmp ? begin : tmp;
		end = end <= tmp ? end : tmp;
		end = end >= 0 ? end : 0;
		if(StringUtil.isBlank(n)) {
			nn = "*";
		} else {
			nn = n;
		}
		StringBuffer sb = new StringBuffer("");
		for(int j = begin; j < end; j++) {
			sb.append(nn);
		}

		str = StringUtil.overlay(str, sb.toString(), begin, end);

		return str;
	}

	/**
	 * replace the substring between 'b' and 'e' (swapped when b > e)
	 * with n once, or with '*' when n is blank
	 */
	public static final String replaceSpecialForNickName(String str, String n, int b, int e) {
		if (str == null) { return null; }
		int begin = 0;
		int end = 0;
		int tmp = 0;
		if (b <= e) {
			tmp = b;
			begin = b;
			end = e;
		} else {
			tmp = e;
			begin = e;
			end = b;
		}

		int length = str.length();
		begin = begin >= 0 ? begin : 0;
		begin = begin <= length ? begin : length;
		end = end <= length ? end : length;
		end = end >= 0 ? end : 0;

		String nws;
		if (StringUtil.isBlank(n)) {
			nws = REPLACE_SPECIAL_DEFAULT;
		} else {
			nws = n;
		}

		// For example nickname with a blank n, 1 and 7 gives n*e, so the result is shorter
		// whenever the span is longer than the mask.
		return StringUtil.overlay(str, nws, begin, end);
	}
	
	public static String richtext(String str) {
		// Null stays null; otherwise the marker character is prepended.
		return str != null ? (RICHTEXT_KEYCHAR + str) : str;
	}
    
	/**
	 * Reverses sEncode: it Base64-decodes str, then XORs each byte with pwd's bytes, repeating pwd
	 * cyclically. An empty pwd makes i % 0 throw ArithmeticException, and both strings are
	 * converted with the platform default charset.
	 */
	public static String sDecode(String str,String pwd) {
        byte[] b1 = str.getBytes();
        b1 = Base64.decodeBase64(b1);
        byte[] b2 = pwd.getBytes();
        byte[] b3 = new byte[b1.length];
        for (int i = 0;i < b1.length;i++) {
            b3[i] = (byte)(( b1[i] ^ b2[i % b2.length]) & 0xFF);
        }
        return new String(b3);
    }

	/**
	 * XORs the default-charset bytes of str with pwd repeated cyclically, then Base64-encodes the
	 * result so the output is printable. With pwd ab, byte i is XORed with a when i is even and
	 * with b when i is odd.
	 */
	public static String sEncode(String str, String pwd) {
        byte[] b1 = str.getBytes();
        byte[] b2 = pwd.getBytes();
        byte[] b3 = new byte[b1.length];
        for (int i = 0;i < b1.length;i++) {
            b3[i] = (byte)(( b1[i] ^ b2[i % b2.length]) & 0xFF);
        }
        return new String(Base64.encodeBase64(b3));
    }
	
	/**
	 * XORs byte i with i % n and returns the bytes as a string without Base64, so n must be
	 * non-zero. ab with n 2 gives ac, since b is XORed with 1.
	 */
	public static String ssEncode(String str,int n) {
        byte[] b1 = str.getBytes();
        byte[] b3 = new byte[b1.length];
        for (int i = 0;i < b1.length;i++) {
            b3[i] = (byte)(( b1[i] ^ i % n) & 0xFF);
        }
        return new String(b3);
    }
	
    /**
     * Splits on the regex spliter and removes duplicates, keeping the first occurrence of each
     * value in its original order; a,b,a with , gives {a, b}. Null arguments give null. Input made
     * only of separators also gives null, because split then returns an empty array.
     */
    public static String[] string2array(String str,String spliter) {
    	String[] strs = null;
    	if (str == null) return strs;
    	if (spliter == null) return strs;
    	strs = str.split(spliter);
    	if (strs.length <= 0) {
    		strs = null;
    		return strs;
    	}
    	List list = new ArrayList();
    	for (int i = 0;i < strs.length;i++) {
    		if (list.contains(strs[i])) continue;
    		list.add(strs[i]);
    	}
    	strs = new String[list.size()];
    	for (int i = 0;i < list.size();i++) {
    		strs[i] = (String)list.get(i);
    	}
    	return strs;
    }
	
    
    /**
     * Follows the same parse-and-serialize path as escapeSpecialHTML with style false. Here the
     * filter only removes script, style, head and select with their contents, and no default
     * encoding is set; getHTML's attribute rewriting still applies. Blank input gives the empty
     * string, and any failure falls back to escapeHTML.
     */
    public static String stripHTML(String str) {
    	if(StringUtil.isBlank(str)){
    		str = "";
    	} else {
    		try {
	            DOMFragmentParser parser = new DOMFragmentParser();
	            ElementRemover r = new ElementRemover();
	        
	            r.removeElement("script");
	            r.removeElement("style");
	            r.removeElement("head");
	            r.removeElement("select");
	            XMLDocumentFilter[] filters = { r};
	            parser.setProperty("http://cyberneko.org/html/properties/filters", filters);
	            HTMLDocument document = new HTMLDocumentImpl();
	            DocumentFragment fragment = document.createDocumentFragment();
	
	            InputSource source = new InputSource(new StringReader(str));
	            source.setEncoding("");
	            parser.parse(source, fragment);
	            return getHTML(fragment, false).toString();
    		} catch (IOException e) {
    		
    		} catch (SAXException e) {
    		
    	    } catch (Exception e) {
    	    	
    	    }
    		// parsing failed: fall back to plain escaping
    		str = escapeHTML(str);
    	}
    	return str;
    }
    
    /**
     * Takes a substring by display width rather than by index. Characters above 127 occupy two
     * positions and others one, and a character is kept when its starting position lies in [start,
     * start+len). A wide character that starts inside the range is kept whole, so start 0 and len
     * 2 on a, a wide character and b return the first two characters, covering three positions.
     */
    public static final String substring(String str, int start, int len) {
		if (str != null) {
			StringBuffer sb = new StringBuffer();
			char[] tmp = str.toCharArray();
			int c = 0;
			int i = 0;
			int j = 0;
			do {
				if (i >= tmp.length) break;
				c = 0;
				c = tmp[i];
				if (j >= (start) && j < (start + len)) {
					sb.append((char) c);
				}
				if (c > 127) j += 2;
				else j += 1;
				if (j > (start + len)) break;
				i++;
			} while (true);
			return sb.toString();
		} else {
			return str;
		}
	}
    
    /**
     * Sends a GET to the fixed target URL with src appended, using 8-second socket and connection
     * timeouts. When the status is 200 and the body passes the containment check, src is replaced
     * by the body run through stripHTML. Any HTTP failure is logged and the original src is
     * returned. The finally blocks return the connection and match every Profiler.enter with a
     * release.
     */
    public static String transformYahooUrl(String src) {
		Profiler.enter("transformYahooUrl");
		try {
			String result = yahooTarget + src;
			HttpClient httpClient = new HttpClient();
			GetMethod getMethod = new GetMethod(result);
			httpClient.setTimeout(8 * 1000);
			httpClient.setConnectionTimeout(8 * 1000);
			try {
				int statusCode = httpClient.executeMethod(getMethod);
				if (statusCode == HttpStatus.SC_OK) {
					String str = getMethod.getResponseBodyAsString();
					if (StringUtils.contains(str, yahooUrlPrefix)) {
						src = stripHTML(str);
					}
				}
			} catch (Exception e) {
				log.warn("httpClient error:", e);
			} finally {
				getMethod.releaseConnection();
			}
	
		} finally {
			Profiler.release();
		}
		return src;
	}

    
	
	
	/**
	 * Cuts content to about width double-width units. The budget is width * 2; characters below
	 * 256 cost 1, others cost 2, and tags are copied whole at no cost. Content of at most width
	 * characters is returned unchanged. For width 2 and abcdef the budget is 4, so abcd is copied
	 * and ... is added at e, giving abcd... .
	 */
	public static String trimHTMLString(String content, int width) {
		if (content == null) content = "";
		else if (content.length() > width) {
			StringBuffer temp = new StringBuffer();
			int length = width * 2;
			int index = 0;
			int count = 0;
			int size = content.length();
			// number of currently open tags
			int depth = 0;
			
			// Once the budget is spent, the loop continues while tags are open, so closing tags
			// are still copied while later text is skipped. A tag that never closes, such as <br>,
			// keeps depth above zero, so the scan then runs to the end and copies every later tag.
			for (; index < size && (count <= length || depth > 0);) {
				char ch = content.charAt(index++);
				if (ch == '<') {
					temp.append(ch);
					if (index < size) {
						ch = content.charAt(index++);
						temp.append(ch);
						if (ch == '/') {
							if (depth > 0) depth--;
						} else {
							depth++;
						}
					}
					while (ch != '>' && index < size) {
						ch = content.charAt(index++);
						temp.append(ch);
					}
				} else {
					if (count <= length) {
						// The ellipsis is added only once: count jumps by 3, so it stays above
						// length and later text is neither counted nor appended.
						if (count == length) {
							temp.append("...");
							count += 3;
						} else {
							// A known entity such as &amp; is copied whole and costs 1, or 2 when
							// its value is 256 or more. Unknown names fall through, and the & is
							// copied as an ordinary character.
							if (ch == '&') {
								int end = content.indexOf(';', index);
								if (end > 0) {
									String tempent = content.substring(index, end);
									int entval = Entities.HTML40.getEntityValue(tempent);
									if (entval > 0) {
										temp.append(content.substring(index - 1, end + 1));
										index = end + 1;
										if (entval < 256) {
											count++;
										} else {
											count += 2;
										}
										if (count > length) {
											temp.append("...");
											count += 3;
										}
										continue;
									}
								}
							}
		
							temp.append(ch);
							if (ch < 256) {
								count++;
							} else {
								count += 2;
							}
							if (count > length) {
								temp.append("...");
								count += 3;
							}
						}
					}
				}
			}
			content = temp.toString();
		}
		return content;
	}
}
