// Stand-in for MagicIndicator's FragmentContainerHelper (not served here): tells the attached indicators
// which page was selected.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> mIndicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) {
        mIndicators.add(indicator);
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageSelected(selectedIndex);
        }
    }
}
