/*
 * Data holder with title, totalPrice, likeCount, thumdImage, content and contentId as strings plus
 * an isLike flag. Numbers such as the price and the like count are not parsed or validated.
 */
package com.taobao.tianxia.miiee.model;

public class HomeInfo {

	private String title, totalPrice, likeCount, thumdImage, content,contentId;
	/**
	 * Under JavaBeans naming, isLike() and setLike(boolean) describe a property called like, not
	 * isLike.
	 */
	private boolean isLike;
	public String getContent() {
		return content;
	}

	public String getContentId() {
		return contentId;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public String getThumdImage() {
		return thumdImage;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public boolean isLike() {
		return isLike;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setLike(boolean isLike) {
		this.isLike = isLike;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setThumdImage(String thumdImage) {
		this.thumdImage = thumdImage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * Prints all seven fields; unset strings appear as "null" and the flag as true or false.
	 */
	@Override
	public String toString() {
		return "HomeInfo [contentId=" + contentId + ", thumdImage=" + thumdImage
				+ ", title=" + title + ", totalPrice=" + totalPrice
				+ ", likeCount=" + likeCount + ", content=" + content
				+ ", isLike=" + isLike + "]";
	}

}
