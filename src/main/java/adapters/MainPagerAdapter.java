package adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.shop.RefreshFragment;

import ui.map.LocationInfoFragment;
import ui.map.LocationPicturesFragment;

/**
 * Pager with two tabs: info and pictures.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public static final Companion companion = new Companion(null);

    /** Adapter that manages fragments for the locationInfoItem details */
    public MainPagerAdapter(Fragment fragment) {
        super(fragment);
        if_.s_2.g(fragment, "fragment");
    }

    /** Two fragment items 0 -> Info 1 -> Pic */
    @Override
    public int getItemCount() {
        // Must match the cases in createFragment. Any other position throws there.
        return 2;
    }

    /** Create new fragment according to the selected tab */
    @Override
    public RefreshFragment createFragment(int position) {
        switch (position) {
            case 0:
                return LocationInfoFragment.Companion.newInstance();
            case 1:
                return LocationPicturesFragment.Companion.newInstance();
        }
        // The throw keyword satisfies the compiler. sneakyThrow never returns.
        throw sneakyThrow(new Exception("Not tab defined"));
    }

    /** Throws the given checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the checked exception passes through undeclared.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(if_.k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
