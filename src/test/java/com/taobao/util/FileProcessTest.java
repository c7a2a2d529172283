/*
 * Exercises the FileProcess upload helpers against in-memory JPEG uploads and temporary files. Two
 * builders make the inputs: jpeg renders a blank image of a chosen size to bytes, and upload wraps
 * bytes in a commons-fileupload item under a chosen client file name. This means the size,
 * extension and signature checks read real image data. The thumbnail test writes into the temp
 * directory and deletes both files itself. The path test only matches patterns, because each path
 * carries eight and six generated digits.
 */
package com.taobao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.junit.Test;

public class FileProcessTest {

	/**
	 * Encodes a blank RGB image as JPEG bytes; its pixel size is what the size checks measure.
	 */
	private static byte[] jpeg(int width, int height) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
		return out.toByteArray();
	}

	/**
	 * The item is a file field rather than a form field, carrying the client file name that the
	 * extension and postfix checks read. Closing the stream completes the written content before
	 * the item is handed out.
	 */
	private static FileItem upload(String name, byte[] data) throws Exception {
		FileItem item = new DiskFileItemFactory().createItem("upload", "image/jpeg", false, name);
		OutputStream out = item.getOutputStream();
		out.write(data);
		out.close();
		return item;
	}

	@Test
	public void imageChecksReadTheUpload() throws Exception {
		// A 200 by 50 image passes the signature size check but fails both the avatar and the
		// banner checks.
		FileItem banner = upload("a.JPG", jpeg(200, 50));
		assertTrue(FileProcess.isImageExt(banner));
		assertTrue(FileProcess.signatureSize(banner));
		assertFalse(FileProcess.avatarSize(banner));
		assertFalse(FileProcess.bannerSize(banner));
		// A 100 by 120 image passes the avatar check.
		assertTrue(FileProcess.avatarSize(upload("b.jpg", jpeg(100, 120))));
		// The postfix keeps the client's upper-case spelling.
		assertEquals(".JPG", FileProcess.getFilePostfix(banner));
		assertTrue(FileProcess.isAttachmentExt(upload("c.zip", new byte[] { 1 })));
	}

	@Test
	public void thumbnailFitsIn80() throws Exception {
		File file = File.createTempFile("big", ".jpg");
		ImageIO.write(new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB), "jpg", file);
		// The thumbnail is written next to the source as its path plus IMAGE_SUM_POSTFIX. Fitting
		// 200 by 50 into an 80 pixel box keeps the 4:1 ratio, which gives 80 by 20.
		assertTrue(FileProcess.genearateSumImg(file.getPath()));
		File sum = new File(file.getPath() + FileProcess.IMAGE_SUM_POSTFIX);
		BufferedImage thumb = ImageIO.read(sum);
		assertEquals(80, thumb.getWidth());
		assertEquals(20, thumb.getHeight());
		sum.delete();
		file.delete();
	}

	@Test
	public void uploadPathSpreadsByIdAndDate() {
		String path = FileProcess.generateImageUploadPath("ab9f00", ".gif");
		// The directory is the first two id characters plus one digit: a third character of 9
		// lands in ab1 and one of 3 lands in ab0. A null postfix leaves the name without an
		// extension.
		assertTrue(path, path.matches("\\d{8}/ab1/ab9f00_\\d{6}\\.gif"));
		assertTrue(FileProcess.generateImageUploadPath("ab3f00", null).matches("\\d{8}/ab0/ab3f00_\\d{6}"));
		// With no id, a 32-character hex name is generated and bucketed the same way.
		assertTrue(FileProcess.generateImageUploadPath(null, ".jpg").matches("\\d{8}/[0-9a-f]{2}[01]/[0-9a-f]{32}_\\d{6}\\.jpg"));
	}

	@Test
	public void errorPathsRefuse() throws Exception {
		assertFalse(FileProcess.isImage(upload("x.jpg", "not an image".getBytes())));
		assertFalse(FileProcess.isImageExt(upload("x.txt", jpeg(10, 10))));
		assertFalse(FileProcess.genearateSumImg(new File("target/no-such-image.jpg").getAbsolutePath()));
		// A name without an extension falls back to .gif.
		assertEquals(".gif", FileProcess.getFilePostfix(upload("noext", new byte[] { 1 })));
		// With the generated digits pinned, a two-character id gets the bucket 0 and a name made
		// of the id plus an underscore.
		assertEquals("20990101/0/ab_", FileProcess.generateImageUploadPath("ab", null).replaceAll("^\\d{8}", "20990101").replaceAll("\\d{6}$", ""));
	}
}
