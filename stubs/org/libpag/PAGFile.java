// Stand-in for libpag's PAGFile: the PAG renderer is native and cannot be had. It only checks
// that the animation file can be read; nothing is decoded.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {

    /** The animation at path in the assets; null when it cannot be read, as libpag does. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
