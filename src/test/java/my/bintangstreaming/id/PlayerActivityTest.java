/*
 * Robolectric tests for the player started on category 1, channel 1. They check that the stream
 * plays to its end, that the category and channel names show, that the volume bar sets player
 * volume, and that next and previous step through the category. The stream test serves a generated
 * WAV from a local HTTP server set as the JVM's HTTP proxy, so the request for the channel's URL
 * is answered locally.
 */
package my.bintangstreaming.id;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	private static PlayerActivity start() {
		return Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra(PlayerActivity.EXTRA_CATEGORY, 1).putExtra(PlayerActivity.EXTRA_CHANNEL, 1)).setup().get();
	}

	private static String playing(PlayerActivity activity) {
		return activity.info.categoryName.getText() + " " + activity.info.channelName.getText() + " " + activity.player.getCurrentMediaItem().playbackProperties.uri;
	}

	@Test
	public void playsTheChannelsStreamToItsEnd() throws Exception {
		// One second of 8 kHz 8-bit mono WAV from this machine, which serves any address as an HTTP proxy.
		ByteBuffer wav = ByteBuffer.allocate(8044).order(ByteOrder.LITTLE_ENDIAN);
		// The RIFF size is 8036 = 8044 - 8. The fmt chunk is 16 bytes: PCM format 1, 1 channel,
		// 8000 Hz, byte rate 8000 (8000 × 1 × 1 byte), block align 1, 8 bits. The data chunk is
		// 8000 bytes. The 44 header bytes plus 8000 zero samples fill the 8044-byte buffer, and
		// 8000 samples at 8000 Hz last 1000 ms.
		wav.put("RIFF".getBytes()).putInt(8036).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// Sends the whole backing array with the full capacity as length, regardless of the
			// buffer's position.
			exchange.sendResponseHeaders(200, wav.capacity());
			exchange.getResponseBody().write(wav.array());
			exchange.close();
		});
		server.start();
		// Port 0 above lets the OS choose a free port, which is read back here.
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			PlayerActivity activity = start();
			// Up to 500 rounds, each advancing the main looper 10 ms and sleeping 5 ms, so up to 5
			// s of looper time for a one-second clip.
			for (int i = 0; i < 500 && activity.player.getPlaybackState() != Player.STATE_ENDED; i++) {
				ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
				Thread.sleep(5);
			}
			// STATE_ENDED at position 1000 matches the clip length of 8000 samples at 8000 Hz.
			assertEquals(Player.STATE_ENDED + " 1000", activity.player.getPlaybackState() + " " + activity.player.getCurrentPosition());
			assertEquals("Berita Warta Kini http://live.example.com/berita/warta", playing(activity));
			activity.controls.volumeSeek.setProgress(40);
			assertEquals(0.4f, activity.player.getVolume(), 0.001f);
		} finally {
			System.clearProperty("http.proxyHost");
			server.stop(0);
		}
	}

	@Test
	public void nextAndPreviousWrapRoundTheCategory() {
		PlayerActivity activity = start();
		activity.controls.buttonNext.performClick();
		// Next from channel 1 of Berita lands on Kabar Nusantara, and previous returns to Warta
		// Kini.
		assertEquals("Berita Kabar Nusantara http://live.example.com/berita/kabar", playing(activity));
		activity.controls.buttonPrevious.performClick();
		assertEquals("Berita Warta Kini http://live.example.com/berita/warta", playing(activity));
	}
}
