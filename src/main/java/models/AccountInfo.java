/*
 * Immutable holder of three strings, code, expired and info, set in the constructor and read back
 * through getters.
 */
package models;

public final class AccountInfo {

	private final String code;
	private final String expired;
	private final String info;

	public AccountInfo(String code, String expired, String info) {
		this.code = code;
		this.expired = expired;
		this.info = info;
	}

	public String getCode() {
		return code;
	}

	public String getExpired() {
		return expired;
	}

	public String getInfo() {
		return info;
	}
}
