package cn.pritera.plugin.mainapk.tobasket.library;

/**
 * Fills a swipe menu with its items.
 */
public interface SwipeMenuCreator {

    /**
     * Implementations add their entries to the menu passed in; nothing is returned.
     */
    void create(SwipeMenu menu);

}
