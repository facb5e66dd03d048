/*
 * Converts a Bitmap resource into a BitmapDrawable resource by wrapping it in
 * BitmapDrawableResource with the Resources given at construction; the drawable itself is built on
 * each get of that wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into
 * {@link BitmapDrawable}s backed by Bitmaps.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;
  
  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = Checks.checkNotNull(resources);
  }
  
  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
      @NonNull TranscodeOptions options) {
    // create returns null for a null input, so this can return null.
    return BitmapDrawableResource.create(resources, toTranscode);
  }
}
