/*
 * An immutable channel: a display name and the address that PlayerActivity plays.
 */
package model;

public final class Channel {

	public final String name;
	public final String url;

	public Channel(String name, String url) {
		this.name = name;
		this.url = url;
	}
}
