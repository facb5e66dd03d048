/*
 * Supplies the open and close steps that AssetFetcher declares, opening an asset as an
 * AssetFileDescriptor through AssetManager.openFd and closing that descriptor again.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetFetcher<AssetFileDescriptor> {


    public AssetFileDescriptorLoader(AssetManager assets, String path) {
        super(assets, path);
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public AssetFileDescriptor open(AssetManager assets, String path) throws IOException {
        // openFd works only for assets stored uncompressed in the package; a compressed asset
        // makes it throw an IOException.
        return assets.openFd(path);
    }

    @Override
    public void closeResource(AssetFileDescriptor data) throws IOException {
        data.close();
    }
}
