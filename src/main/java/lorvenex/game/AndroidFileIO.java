/*
 * Opens streams for the game's files: readAsset goes through the AssetManager, while readFile and
 * writeFile join the name to the external storage root computed once in the constructor, so every
 * name is relative to that root.
 */
package lorvenex.game;

import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the bundled assets and reads/writes files in external storage.
 */
public class AndroidFileIO implements FileIO {
	AssetManager assets;
	String externalStoragePath;

	public AndroidFileIO(AssetManager assets) {
		this.assets = assets;
		// The trailing separator lets callers pass a bare relative name.
		this.externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return assets.open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return new FileInputStream(externalStoragePath + fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// FileOutputStream creates the file or truncates an existing one; the caller closes the
		// stream.
		return new FileOutputStream(externalStoragePath + fileName);
	}
}
