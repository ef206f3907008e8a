package cn.pritera.plugin.mainapk.bean;

/**
 * Asks MainActivity to show one of its tabs (0 index .. 4 mine).
 */
public class BottomButtonEvent {
    private int tab;

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
