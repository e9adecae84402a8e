/*
 * Wraps one MediaPlayer loaded from an asset and uses isPrepared to record whether it can start
 * without another prepare. The constructor prepares it at once; stop and natural completion clear
 * the flag, and the next play prepares again before starting. The flag is read and written under
 * the object's lock, which the completion callback shares with play and stop.
 */
package lorvenex.game;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import java.io.IOException;

/**
 * Music played from an asset through MediaPlayer. play, stop and setLooping may be repeated on
 * every frame; play after stop prepares the player again.
 */
public class AndroidMusic implements Music, OnCompletionListener {
	MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	public AndroidMusic(AssetManager assets, String fileName) {
		mediaPlayer = new MediaPlayer();
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(fileName);
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			// The descriptor can be closed once setDataSource holds it; prepare is synchronous and
			// blocks while the asset is read.
			assetDescriptor.close();
			mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.setOnCompletionListener(this);
		} catch (IOException e) {
			throw new RuntimeException("Impossibile caricare la musica '" + fileName + "'");
		}
	}

	@Override
	public void play() {
		// Returns early while playing, so calling play on every frame does not restart the track.
		if (mediaPlayer.isPlaying())
			return;
		try {
			synchronized (this) {
				if (!isPrepared) {
					mediaPlayer.prepare();
					isPrepared = true;
				}
				// Prepare or start failures are caught below and leave the music silent.
				mediaPlayer.start();
			}
		} catch (IllegalStateException e) {
		} catch (IOException e) {
		}
	}

	@Override
	public void stop() {
		synchronized (this) {
			if (!isPrepared)
				return;
			mediaPlayer.stop();
			// After stop the player needs prepare before start, which play does when the flag is
			// false; a second stop returns early.
			isPrepared = false;
		}
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public boolean isStopped() {
		// True after stop or completion until play prepares again; false right after construction.
		return !isPrepared;
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public void dispose() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		mediaPlayer.release();
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		synchronized (this) {
			isPrepared = false;
		}
	}
}
