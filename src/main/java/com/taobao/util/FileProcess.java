/*
 * Checks and stores uploaded files with JMagick. It tests file extensions against fixed lists,
 * decodes the bytes to confirm an upload really is an image, compares image size to fixed pixel
 * limits, and writes thumbnails next to the source file. Upload paths are built from the current
 * date and a unique ID, with a directory level taken from the ID's first three characters.
 * isImageExt runs the cheap extension test first and decodes the bytes only when that passes. All
 * methods are static and share only the logger and the two extension lists.
 */
package com.taobao.util;

import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import magick.ImageInfo;
import magick.MagickException;
import magick.MagickImage;

import org.apache.commons.fileupload.FileItem;

public class FileProcess {
	
	private static final Logger log = LoggerFactory.getLogger(FileProcess.class);
	static {
		// Set in a static initializer so the property is in place when the class is initialized,
		// before any method here builds a MagickImage.
		System.getProperties().setProperty("jmagick.systemclassloader", "no");
	}
	/**
	 * Entries are matched case-insensitively against the text after the last dot; isFileExt uses
	 * this list for type 1 and the attachment list for type 2.
	 */
	private static final String imgExts[] = { "jpg", "jpeg", "gif", "png", "pjpeg" };
	private static final String attachmentExts[] = { "zip", "rar", "doc", "xls" };


	/**
	 * 会员昵称图像是否规格范围之内 120*120
	 * 
	 * @param fileItem
	 * @return
	 */
	public static boolean avatarSize(FileItem fileItem) {
		boolean flag = false;
		try {
			// The bytes are decoded with a JPEG hint; a decode failure is logged and the result
			// stays false. The dimensions are read before destroyImages releases the image.
			MagickImage magickImage = new MagickImage(new ImageInfo("JPEG"), fileItem.get());
			int width = magickImage.getDimension().width;
			int height = magickImage.getDimension().height;
			magickImage.destroyImages();

			// Both limits are inclusive, so 120x120 passes and 121x50 fails.
			if (width <= 120 && height <= 120) {
				flag = true;
			}

		} catch (MagickException magickexception) {
			String msg = "MagickException" + fileItem.getName();
			log.error(msg, magickexception);
		}
		return flag;
	}

	/**
	 * 判断banner规格大小是否规格范围之内 75*75
	 * 
	 * @param fileItem
	 * @return
	 */
	public static boolean bannerSize(FileItem fileItem) {
		boolean flag = false;
		try {
			MagickImage magickImage = new MagickImage(new ImageInfo("JPEG"), fileItem.get());
			int width = magickImage.getDimension().width;
			int height = magickImage.getDimension().height;
			magickImage.destroyImages();

			// Same check as avatarSize, with a 75x75 inclusive limit.
			if (width <= 75 && height <= 75) {
				flag = true;
			}

		} catch (MagickException magickexception) {
			String msg = "MagickException" + fileItem.getName();
			log.error(msg, magickexception);
		}
		return flag;
	}

	/**
	 * Appended to the full source path, so "a/b.jpg" gets the thumbnail "a/b.jpg_sum.jpg".
	 */
	public static final String IMAGE_SUM_POSTFIX = "_sum.jpg";

	/**
	 * 生成缩略图 
	 * @param imgUploadPath
	 */
	public static boolean genearateSumImg(String imgUploadPath) {
		MagickImage scale = null, fromImage = null;
		ImageInfo info;
		int destHeight = 80;
		int destWidth = 80;
		boolean suc = false;
		try {
			info = new ImageInfo(imgUploadPath);
			fromImage = new MagickImage(info);
			int width = fromImage.getDimension().width;
			int height = fromImage.getDimension().height;
			// Fits the image into 80x80 and keeps its aspect ratio: the longer side becomes 80 and
			// the other is scaled with integer division. For example, 400x200 gives destHeight
			// 200*80/400 = 40, so the thumbnail is 80x40, and 150x300 gives 40x80. Square images
			// take the else branch and come out 80x80.
			if (width > height) {
				destHeight = height * destWidth / width;
			} else {
				destWidth = width * destHeight / height;
			}

			scale = fromImage.scaleImage(destWidth, destHeight);
			scale.setFileName(imgUploadPath + IMAGE_SUM_POSTFIX);
			scale.writeImage(new ImageInfo());
			suc = true;
		} catch (Exception ex) {
			String msg = " [genearateSumImg] unsupported JPEG variation format "+ " Big Picture="+imgUploadPath;
			log.warn( msg,  ex);
		} finally {
			if (scale != null) scale.destroyImages();
			if (fromImage != null) fromImage.destroyImages();
		}
		return suc;
	}

	/**
	 * @param uniqID
	 *            如果uniqID不为空，直接使用UniqID来构造上传的路径。
	 * @param filePostfix
	 *            如zip\gif\txt
	 * @return
	 */
	public static String generateImageUploadPath(String uniqID, String filePostfix) {
		// A null or blank ID is replaced by a fresh one from UniqID.
		if (StringUtil.isBlank(uniqID)) {
			uniqID = UniqID.getInstance().getUniqIDHash();
		}
		StringBuffer buffer = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		// The path layout is yyyyMMdd/<first two ID chars><0 or 1>/<ID>_<time><postfix>.
		buffer.append(getStringFromDate(calendar.getTime(), "yyyyMMdd"));
		buffer.append("/");
		// IDs shorter than three characters all go under the directory "0".
		if (uniqID.length() < 3) {
			buffer.append("0");
			buffer.append("/");
		} else {
			buffer.append(uniqID.substring(0, 2));
			int i = 0;
			try {
				// The third character is read as hex: 8 to f append 1, and 0 to 7 append 0. A
				// non-hex character leaves i at 0, so it also appends 0. For example, ID "ab9x"
				// gives the directory "ab1/".
				i = Integer.parseInt(uniqID.substring(2, 3), 16);
			} catch (Exception ex) {
			}
			if (i > 7) {
				buffer.append(1);
			} else {
				buffer.append(0);
			}
			buffer.append("/");
		}
		buffer.append(uniqID);
		// The date and time come from the same Calendar, so both describe one moment; the hh
		// pattern is the 12-hour clock.
		buffer.append("_").append(getStringFromDate(calendar.getTime(), "hhmmss"));
		// The postfix is appended as is, so it should include its dot, as getFilePostfix returns,
		// for example ".jpg".
		if (filePostfix != null) {
			buffer.append(filePostfix);
		}
		return buffer.toString();
	}

	public static String getFilePostfix(FileItem fi) {
		String file = fi.getName();
		// Returns the last dot and everything after it, so "photo.JPG" gives ".JPG"; a name with
		// no dot gets ".gif".
		int index = file.lastIndexOf('.');
		if (index == -1)
			return ".gif";
		else
			return file.substring(index);
	}

	/**
	 * A null date means now and a null pattern selects the long Chinese pattern. An invalid
	 * pattern makes SimpleDateFormat throw, which falls back to the default date format.
	 */
	private static String getStringFromDate(Date date, String dateFormatStr) {
		String dateString;
		if (date == null) {
			date = new Date();
		}
		try {
			Locale locale = Locale.CHINESE;
			SimpleDateFormat applyFormat;
			if (dateFormatStr == null) {
				applyFormat = new SimpleDateFormat("yyyy年MM月dd日 HH点mm分ss秒", locale);
			} else {
				applyFormat = new SimpleDateFormat(dateFormatStr, locale);
			}
			dateString = applyFormat.format(date);
		} catch (Exception e) {
			DateFormat defaultDateFormat = DateFormat.getDateInstance();
			dateString = defaultDateFormat.format(date);
		}
		return dateString;
	}

	/** 附件扩展名识别 */
	public static boolean isAttachmentExt(FileItem fileItem) {
		return isFileExt(fileItem, 2);
	}

	/**
	 * @param fileItem
	 * @param type
	 *            1: image extensions, 2: attachment extensions
	 * @return
	 */
	private static boolean isFileExt(FileItem fileItem, int type) {
		boolean ext = false;
		String[] exts = null;
		if (type == 1)
			exts = imgExts;
		else if (type == 2)
			exts = attachmentExts;
		String fileName = fileItem.getName();
		// Only names containing a dot can match. "a.PNG" matches "png", and "a." gives an empty
		// suffix that matches nothing.
		if (StringUtil.lastIndexOf(fileName, ".") >= 0) {
			String subffix = StringUtil.substring(fileName, StringUtil.lastIndexOf(fileName, ".") + 1, fileName.length());
			for (int i = 0; i < exts.length; i++) {
				if (StringUtil.equalsIgnoreCase(subffix, exts[i])) {
					ext = true;
					break;
				}
			}

		}
		return ext;
	}

	/**
	 * 使用jmagick验证是否为图像
	 * 
	 * @param fileItem
	 * @return
	 */
	public static boolean isImage(FileItem fileItem) {
		boolean flag = false;
		try {
			// The bytes are decoded only to prove they parse, and the image is released at once; a
			// decode failure is logged and returns false.
			new MagickImage(new ImageInfo("JPEG"), fileItem.get()).destroyImages();
			flag = true;
		} catch (MagickException magickException) {

			String msg = " MagickException" + fileItem.getName();
			log.error(msg, magickException);
			return flag;
		}
		return flag;
	}

	/** 图片识别 */
	public static boolean isImageExt(FileItem fileItem) {
		// 使用扩展名校验及JMagick校验
		boolean ext = isFileExt(fileItem, 1);
		// Decoding is attempted only when the extension is on the image list.
		if (ext) {
			ext = isImage(fileItem);
		}
		return ext;
	}

	/**
	 * 会员签名图像是否规格范围之内 468*60
	 * 
	 * @param fileItem
	 * @return
	 */
	public static boolean signatureSize(FileItem fileItem) {
		boolean flag = false;
		try {
			MagickImage magickImage = new MagickImage(new ImageInfo("JPEG"), fileItem.get());
			int width = magickImage.getDimension().width;
			int height = magickImage.getDimension().height;
			magickImage.destroyImages();

			// The limit is 468 pixels wide by 60 high, both inclusive.
			if (width <= 468 && height <= 60) {
				flag = true;
			}

		} catch (MagickException magickexception) {
			String msg = " MagickException" + fileItem.getName();
			log.error(msg, magickexception);
		}
		return flag;
	}

}
