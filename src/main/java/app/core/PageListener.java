package app.core;

/**
 * Told when a pager scrolls, settles on a page or changes its scroll state.
 */
public interface PageListener {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageStateChanged(int state);
}
