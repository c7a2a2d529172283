/*
 * Data holder for an item: itemId, goodsId, title, salePrice, likeCount and thumdImage, all as
 * strings. It carries the same fields as Category plus likeCount.
 */
package com.taobao.tianxia.miiee.model;

public class ItemInfo {

	private String itemId, thumdImage, title, salePrice, likeCount, goodsId;

	public String getGoodsId() {
		return goodsId;
	}

	public String getItemId() {
		return itemId;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public String getThumdImage() {
		return thumdImage;
	}

	public String getTitle() {
		return title;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public void setThumdImage(String thumdImage) {
		this.thumdImage = thumdImage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Prints all six fields in a fixed order; any field never set shows as "null".
	 */
	@Override
	public String toString() {
		return "ItemInfo [itemId=" + itemId + ", thumdImage=" + thumdImage
				+ ", title=" + title + ", salePrice=" + salePrice
				+ ", likeCount=" + likeCount + ", goodsId=" + goodsId + "]";
	}

}
