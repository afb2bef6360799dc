/*
 * Callbacks for tapped and long-pressed channel rows; a long press gets no count.
 */
package adapter;

import model.Channel;

/** count: the channel's position in its category; state: the category's position. */
public interface ChannelListener {
	void onChannelClick(Channel item, int count, int state);

	void onChannelLongClick(Channel item, int state);
}
