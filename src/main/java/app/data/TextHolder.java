/*
 * Holds one mutable public string, also readable through getText.
 */
package app.data;

public class TextHolder {
  public String text;

  public TextHolder(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
