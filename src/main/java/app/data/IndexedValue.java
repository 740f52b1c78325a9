/*
 * Pairs a mutable int index with a final value that may be null.
 */
package app.data;

public class IndexedValue<T> {

  public int index;
  public final T value;

  public IndexedValue(int index) {
    this(index, null);
  }

  public IndexedValue(int index, T value) {
    this.index = index;
    this.value = value;
  }
}
