package promptui

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/** The Hilt base of the edit-input screen. */
@AndroidEntryPoint(Fragment::class)
abstract class EditPromptFragmentBase : Hilt_EditPromptFragmentBase()
