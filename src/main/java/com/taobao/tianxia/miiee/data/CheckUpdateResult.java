/*
 * Update-check reply that adds the server's version and its text to the common fields, and
 * compares that version with the installed one part by part.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;

public class CheckUpdateResult extends BaseResult {

	private String version;
	private String content;

	public String getContent() {
		return content;
	}

	public String getVersion() {
		return version;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Whether this version is newer than the given one. The dot-separated parts are compared as
	 * numbers (2.10 is newer than 2.9); a missing part counts as 0.
	 */
	public boolean isNewerThan(String installed) {
		// For example, 2.10 against 2.9.5 splits into 2, 10 and 2, 9, 5; the first parts match,
		// then 10 beats 9 and the result is true.
		String[] parts = version.split("\\."), installedParts = installed.split("\\.");
		for (int i = 0; i < Math.max(parts.length, installedParts.length); i++) {
			int part = i < parts.length ? number(parts[i]) : 0;
			int installedPart = i < installedParts.length ? number(installedParts[i]) : 0;
			if (part != installedPart) {
				return part > installedPart;
			}
		}
		// Every part equal, as with 1.0 against 1, means not newer.
		return false;
	}

	/** The number a version part starts with ("10" of "10beta"), 0 when it starts with none. */
	private static int number(String part) {
		String digits = part.replaceAll("^(\\d*).*$", "$1");
		// A run of digits too long for an int makes parseInt throw.
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}

}
