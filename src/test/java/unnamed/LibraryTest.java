/*
 * Unit tests for five pieces of the app's library code: PersistentArray's copy on set,
 * LifecycleListenerManager forwarding lifecycle calls, BitmapDrawableTranscoder wrapping a bitmap
 * resource, AssetFileDescriptorLoader opening and closing an asset, and CoroutineRunner running
 * its block once. Each test builds its object directly and asserts only on what comes back.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void persistentArraySetCopies() {
        // set returns a new array and leaves the receiver unchanged: empty still reads null at 2
        // after one is made, and one still reads null at 0 after two. Setting index 2 on an empty
        // array works, so set grows the array as needed.
        PersistentArray<String> empty = PersistentArray.empty();
        PersistentArray<String> one = empty.set(2, "x");
        PersistentArray<String> two = one.set(0, "y");
        assertNull(empty.get(2));
        assertNull(one.get(0));
        assertEquals("x", one.get(2));
        assertEquals("y", two.get(0));
        assertEquals("x", two.get(2));
        // Storing the value already held is expected to return the same instance rather than a
        // copy.
        assertSame(two, two.set(0, "y"));
    }

    @Test
    public void lifecycleEventsReachListeners() {
        LifecycleListenerManager manager = new LifecycleListenerManager();
        int[] counts = new int[3];
        // Two listeners, so each event should add 2 to its count.
        for (int i = 0; i < 2; i++) {
            manager.addListener(new LifecycleListener<Object>() {
                public void onStart() { counts[0]++; }
                public void onStop() { counts[1]++; }
                // Removing itself while the manager forwards the event.
                public void onDestroy() { counts[2]++; manager.removeListener(this); }
            });
        }
        manager.onStart();
        manager.onStop();
        // Both listeners must still get onDestroy though each removes itself mid-forward. The
        // onStart after it reaches no one, so counts[0] stays at 2 and the list ends empty.
        manager.onDestroy();
        manager.onStart();
        assertArrayEquals(new int[] {2, 2, 2}, counts);
        assertTrue(manager.getListeners().isEmpty());
    }

    @Test
    public void bitmapTranscodesToDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        boolean[] recycled = {false};
        Resource<Bitmap> resource = new Resource<Bitmap>() {
            public Class<Bitmap> getResourceClass() { return Bitmap.class; }
            public Bitmap get() { return bitmap; }
            // 48 bytes is 4 x 3 pixels at 4 bytes each for ARGB_8888; the drawable resource must
            // report the same size.
            public int getSize() { return 48; }
            public void recycle() { recycled[0] = true; }
        };
        BitmapDrawableTranscoder transcoder =
                new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources());
        Resource<BitmapDrawable> drawable = transcoder.transcode(resource, new TranscodeOptions());
        assertSame(bitmap, drawable.get().getBitmap());
        assertEquals(48, drawable.getSize());
        // Recycling the drawable resource is expected to recycle the bitmap resource it wraps.
        drawable.recycle();
        assertTrue(recycled[0]);
        // A null resource transcodes to null rather than throwing.
        assertNull(transcoder.transcode(null, new TranscodeOptions()));
    }

    @Test
    public void assetDescriptorOpensAndCloses() throws Exception {
        // An asset of the framework's resources, stored uncompressed.
        AssetFileDescriptorLoader loader = new AssetFileDescriptorLoader(
                RuntimeEnvironment.getApplication().getAssets(), "images/android-logo-mask.png");
        // loadData opens the descriptor, and a positive length shows the asset was found; cleanup
        // then closes it.
        AssetFileDescriptor descriptor = loader.loadData();
        assertTrue(descriptor.getLength() > 0);
        loader.cleanup();
        // A closed descriptor refuses to give its fd.
        assertThrows(IllegalStateException.class, () -> descriptor.getParcelFileDescriptor().getFd());
    }

    @Test
    public void coroutineRunsOnlyOnceStarted() {
        List<Object> receivers = new ArrayList<>();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) -> {
            receivers.add(scope);
            return Unit.INSTANCE;
        };
        // Building the runner must not run the block. The first start runs it and returns true,
        // with the runner itself as the scope; the second start returns false. The block returns
        // without suspending, so the runner is already completed after start.
        CoroutineRunner runner = new CoroutineRunner(EmptyCoroutineContext.INSTANCE, block);
        assertTrue(receivers.isEmpty());
        assertTrue(runner.start());
        assertFalse(runner.start());
        assertEquals(Collections.singletonList(runner), receivers);
        assertTrue(runner.isCompleted());
    }
}
