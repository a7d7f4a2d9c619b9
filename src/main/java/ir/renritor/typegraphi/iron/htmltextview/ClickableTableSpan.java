package ir.renritor.typegraphi.iron.htmltextview;

import android.text.style.ClickableSpan;

/**
 * ClickableTableSpan allows you to detect a click event within the HtmlTextView.
 */
public abstract class ClickableTableSpan extends ClickableSpan {
  protected String mTableHtml;

  public void setTableHtml(String tableHtml) {
    mTableHtml = tableHtml;
  }

  public String getTableHtml() {
    return mTableHtml;
  }

  /**
   * Each span holds one table's HTML, so every table needs its own fresh instance.
   */
  abstract public ClickableTableSpan newInstance();
}
