/*
 * Plain data holder for a listed item's title, itemId, goodsId, salePrice and thumdImage. All are
 * kept as strings with no parsing or checks, and unset fields read as null.
 */
package com.taobao.tianxia.miiee.model;

public class Category {

	private String title, itemId, salePrice, thumdImage, goodsId;

	public String getGoodsId() {
		return goodsId;
	}

	public String getItemId() {
		return itemId;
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

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public void setThumdImage(String thumdImage) {
		this.thumdImage = thumdImage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
