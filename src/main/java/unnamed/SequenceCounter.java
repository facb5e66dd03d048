/*
 * Holds one volatile sequence number so that writes are visible across threads.
 */
package unnamed;

public class SequenceCounter {
  public volatile long sequenceNumber;
  public SequenceCounter(long sequenceNumber){
    this.sequenceNumber = sequenceNumber;
  }
}
