/*
 * Pages through saved generations in a ViewPager2, one fragment per page showing one image. The
 * adapter knows only a count and gives each page its index in a Bundle under "position". The page
 * reads the generations list from the activity-scoped MyGenerationViewModel and loads the first
 * output URL with Glide. A page whose index has no entry in that list shows an empty ImageView.
 */
package adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** One page per stored generation; each page shows the first image of its result. */
public final class ImagePagerAdapter extends FragmentStateAdapter {
    /**
     * Final, so the page count stays as given even if the generations list later grows or shrinks.
     */
    private final int itemCount;

    public ImagePagerAdapter(FragmentActivity activity, int itemCount) {
        super(activity);
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        // Only the index is stored in the arguments, and a recreated page reads its entry from the
        // view model again.
        args.putInt("position", position);
        ImagePage page = new ImagePage();
        page.setArguments(args);
        return page;
    }

    public static final class ImagePage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Scoped to the activity, so every page shares the same view model instance with the
            // host screen.
            MyGenerationViewModel viewModel = new ViewModelProvider(requireActivity()).get(MyGenerationViewModel.class);
            // getOrNull gives null for an index past the end of the list instead of throwing.
            SuccessResponse response = CollectionsKt.getOrNull(viewModel.generations, requireArguments().getInt("position"));
            List<String> output = response != null ? response.getOutput() : null;
            // A null or empty output leaves the ImageView blank; with outputs [a, b] only a is
            // shown.
            if (output != null && !output.isEmpty()) {
                Glide.with(this).load(output.get(0)).into(image);
            }
            return image;
        }
    }
}
