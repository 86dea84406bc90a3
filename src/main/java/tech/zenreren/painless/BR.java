/*
 * Constants only: each name a layout uses as a binding variable gets a fixed int, counting from 0
 * upward with no gaps, so bindings and the code that sets them can name a variable by number
 * instead of by string.
 */
package tech.zenreren.painless;

/** Data binding variable ids, as the binding classes number them in setVariable. */
public class BR {
  /**
   * 0 is the id data binding reserves for all properties at once; a property change reported with
   * it refreshes every bound expression rather than one.
   */
  public static final int _all = 0;
  public static final int wordAction = 1;
  public static final int setting = 2;
  public static final int wordsSize = 3;
  public static final int wordsColor = 4;
  public static final int buttonText = 5;
  public static final int clickProxy = 6;
  public static final int text = 7;
  public static final int searchData = 8;
  public static final int dictBook = 9;
  public static final int wordExpand = 10;
  public static final int learningTimeSize = 11;
  public static final int learningTimeColor = 12;
  public static final int helpBean = 13;
  public static final int isPro = 14;
  public static final int hidden = 15;
  public static final int running = 16;
  public static final int visible = 17;
  public static final int guideBean = 18;
  public static final int subtitle = 19;
  public static final int product = 20;
  public static final int tip = 21;
  public static final int item = 22;
  public static final int energySize = 23;
  public static final int energyColor = 24;
  public static final int subSection = 25;
  public static final int settingBean = 26;
  public static final int showCountdown = 27;
  public static final int mode = 28;
  public static final int wordFlow = 29;
  public static final int themeData = 30;
  public static final int title = 31;
  public static final int wordText = 32;
  public static final int profile = 33;
  /**
   * Each id must stay unique across the whole list; a new variable takes the next number, 35, so
   * that no existing id shifts.
   */
  public static final int viewModel = 34;
}
