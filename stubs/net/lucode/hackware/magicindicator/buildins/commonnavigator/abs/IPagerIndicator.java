// Stand-in for MagicIndicator's IPagerIndicator (not served here): the mark under the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    void onPageSelected(int position, int totalCount);
}
