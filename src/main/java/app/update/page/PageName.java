/*
 * Holds one page name string, set in the constructor and returned by getPageName.
 */
package app.update.page;

public class PageName {
    private String pageName;

    public PageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
