package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link Resource} wrapping an {@link BitmapDrawable}
 * backed by an {@link Bitmap} {@link Resource}.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
  public final Resources resources;
  public final Resource<Bitmap> bitmapResource;
  
  /**
   * Returns a new {@link BitmapDrawableResource} wrapping the given {@link Resource} of
   * {@link Bitmap} if that resource is not null, or null if it is null.
   *
   * @param resources      Necessary to create a new {@link BitmapDrawable} from the {@link Bitmap}.
   * @param bitmapResource An {@link Resource} wrapping a {@link Bitmap}.
   */
  @Nullable
  public static Resource<BitmapDrawable> create(
      @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }
  
  public BitmapDrawableResource(@NonNull Resources resources,
      @NonNull Resource<Bitmap> bitmapResource) {
    this.resources = Checks.checkNotNull(resources);
    this.bitmapResource = Checks.checkNotNull(bitmapResource);
  }
  @Override
  @NonNull
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }
  
  @Override
  @NonNull
  public BitmapDrawable get() {
    return new BitmapDrawable(resources, bitmapResource.get());
  }
  
  @Override
  public int getSize() {
    return bitmapResource.getSize();
  }
  
  @Override
  public void recycle() {
    bitmapResource.recycle();
  }
  
  @Override
  public void initialize() {
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }
}
