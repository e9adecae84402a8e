/*
 * Opens streams for bundled assets and for reading or writing named files; each call may throw
 * IOException.
 */
package lorvenex.game;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
    public InputStream readAsset(String fileName) throws IOException;

    public InputStream readFile(String fileName) throws IOException;

    public OutputStream writeFile(String fileName) throws IOException;
}
