/*
 * Declares callbacks for frame, block, stream, frame-decoded and sample events, on top of
 * ActionListener and StateListener. Each callback receives a Frame or Track along with indexes,
 * flags or format values, and an implementer must provide all eight.
 */
package unnamed;

public interface VbriEventListener extends ActionListener, StateListener {

  void onFrameStart(Frame encodedFrame, int frameIndex, int offset);

  void onFrameEnd(Track sampleRect, boolean isCustomElement, float devicePixelRatio, int rtl, int sampleRate, int bitsPerSampleFormat);

  void onBlockStart(Frame encodedFrame, int frameIndex, int blockIndex);

  void onBlockEnd(Frame decodedFrame, boolean hasData);

  void onStreamState(Track streamStatus, boolean dataLoaded);

  void onFrameDecoded(Frame decodedFrame, boolean streamFrame, float devicePixelRatio, int rtl, int sampleRate, int bitsPerSampleFormat);

  void onSampleStart(Track track, int sampleRate, int bitsPerSampleFormat);

  void onSampleEnd(Track track, int sampleRate, int bitsPerSampleFormat);
}
