/*
 * A base for loaders that open an asset through a subclass's open, hold it in data and release it
 * through closeResource. Callers call loadData and then cleanup once done.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Opens one asset as a T and closes it again. Subclasses say how the asset is opened and closed.
 */
public abstract class AssetFetcher<T> {
    public final AssetManager assets;
    public final String path;
    /** The opened asset; null before loadData and after cleanup. */
    public T data;

    public AssetFetcher(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    /** Opens the asset at path, keeps it until cleanup and returns it. */
    public T loadData() throws IOException {
        data = open(assets, path);
        return data;
    }

    /** Closes the asset opened by loadData, if any. */
    public void cleanup() throws IOException {
        // Clearing data after closing makes a second cleanup a no-op. If closeResource throws,
        // data stays set.
        if (data != null) {
            closeResource(data);
            data = null;
        }
    }

    public abstract T open(AssetManager assets, String path) throws IOException;

    public abstract void closeResource(T data) throws IOException;

    /**
     * Tells callers what type T stands for, which generics erase at run time.
     */
    public abstract Class<T> getDataClass();
}
