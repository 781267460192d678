package com.renvomex.magicai.artify.ui.fragments.generations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.collections.CollectionsKt;

import repositories.SuccessRepository;

/**
 * generations is the copy of allResponses that the screen shows; generations and selectedIndex
 * decide the current image URL.
 */
@HiltViewModel
public final class MyGenerationViewModel extends ViewModel {
    public List<SuccessResponse> generations;
    public int selectedIndex;
    public final LiveData<List<SuccessResponse>> allResponses;

    @Inject
    public MyGenerationViewModel(final SuccessRepository successRepository) {
        generations = CollectionsKt.emptyList();
        allResponses = successRepository.successDao.getAll();
    }

    /**
     * Returns null when the list is empty, selectedIndex is past its end, the entry is null, or its
     * output is null or empty. Otherwise it returns the first output entry.
     */
    public final String getCurrentImageUrl() {
        String imageUrl = null;
        List<SuccessResponse> responsesList = generations;
        if (!responsesList.isEmpty() && responsesList.size() > selectedIndex) {
            SuccessResponse response = responsesList.get(selectedIndex);
            if (response != null) {
                List<String> output = response.getOutput();
                if (!(output == null || output.isEmpty())) {
                    imageUrl = output.get(0);
                }
            }
        }
        return imageUrl;
    }
}
