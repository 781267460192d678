/*
 * Lets the user crop a picked image before it goes to image-to-image. The image arrives as a URI
 * in the IMAGE_URI argument, is decoded off the main thread and is handed to the ratio and
 * resource jobs. The toolbar buttons flip and rotate the image and set the crop view's aspect
 * ratio. Apply writes the crop to a cache JPEG and passes its path to MainViewModel.uploadImage;
 * the outcome returns on uploadImageState, which UploadResultObserver handles for as long as this
 * view exists. Each user action is logged as an analytics event through the host application.
 */
package com.renvomex.magicai.artify.ui.fragments.cropper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.config.AdConfig
import app.cropper.tasks.BaseHiltFragment
import app.cropper.tasks.CropFlipJob
import app.cropper.tasks.CropRatioInitJob
import app.cropper.tasks.CropResourceReadyJob
import app.cropper.tasks.CropSaveJob
import app.cropper.tasks.UploadResultObserver
import binding.FragmentCropBinding
import com.google.android.gms.internal.ads.AppHelpers
import com.google.android.material.button.MaterialButton
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import common.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Crops the picked image, uploads the crop and hands its link to the image-to-image request. */
class CropFragment : BaseHiltFragment() {
    /**
     * Set in onAttach. A context that is not an Activity leaves this null, and then log() records
     * nothing.
     */
    @JvmField var hostActivity: Activity? = null
    @JvmField var navController: NavController? = null
    @JvmField var fragmentContext: Context? = null
    /**
     * Held only between onCreateView and onDestroyView, so no destroyed view is kept.
     */
    private var binding: FragmentCropBinding? = null
    /**
     * activityViewModels() returns the instance MainActivity shares with other screens, so the
     * upload state outlives this fragment. cropViewModel belongs to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val cropViewModel: CropViewModel by viewModels()

    /** Pixel size of the image being cropped. */
    var imageWidth = 0
        private set
    var imageHeight = 0
        private set

    fun getViewModel() = mainViewModel

    fun viewModel() = cropViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        hostActivity = context as? Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCropBinding.inflate(inflater, container, false)
        this.binding = binding
        navController = findNavController()
        log("crop_screen")
        // The observer is registered before any upload can start.
        initObserver(binding)
        binding.closeBtn.setSafeOnClickListener {
            log("crop_close_btn_click")
            navController?.navigateUp()
        }
        binding.flipHorizontalBtn.setSafeOnClickListener {
            log("crop_horizontal_flip_btn_click")
            // A horizontal flip goes through CropFlipJob on a coroutine; nothing happens while no
            // bitmap is loaded.
            binding.cropImageView.bitmap?.let { lifecycleScope.launch { CropFlipJob(this@CropFragment, it, binding).run() } }
        }
        binding.flipVerticalBtn.setSafeOnClickListener {
            log("crop_vertical_flip_btn_click")
            // Mode 1 takes flipBitmap's non-zero branch, a top-bottom mirror, and the result
            // replaces the bitmap in the view.
            binding.cropImageView.bitmap?.let { binding.cropImageView.setImageBitmap(flipBitmap(this, it, 1)) }
        }
        binding.rotateClockwiseBtn.setSafeOnClickListener {
            log("crop_clockwise_rotation_btn_click")
            // Turns the image a quarter turn; the -90 below turns it back.
            binding.cropImageView.rotateImage(90)
        }
        binding.rotateAntiClockwiseBtn.setSafeOnClickListener {
            log("crop_anti_clockwise_rotation_btn_click")
            binding.cropImageView.rotateImage(-90)
        }
        // Adds one button per entry of AdConfig.ratios, in that order. A tap stores the ratio in
        // cropViewModel and locks the frame to width:height; for example, width 3 and height 4
        // give a 3:4 frame.
        for (ratio in AdConfig.ratios) {
            val button = MaterialButton(inflater.context).apply { text = ratio.value }
            button.setSafeOnClickListener {
                log("crop_aspect_ratio_selected", "ratio_selected_value", ratio.value)
                cropViewModel.selectedRatio.value = ratio
                binding.cropImageView.setAspectRatio(ratio.width, ratio.height)
            }
            binding.ratioList.addView(button)
        }
        binding.applyBtn.setSafeOnClickListener { apply(binding) }
        // Without the argument, no image is loaded and the crop view stays empty.
        val uri = arguments?.getString(IMAGE_URI)?.let(Uri::parse)
        if (uri != null) {
            lifecycleScope.launch {
                // Decoding runs on IO. A stream that cannot be opened or decoded gives null, and
                // the launch ends without showing anything.
                val bitmap = withContext(Dispatchers.IO) {
                    requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                } ?: return@launch
                // The ratio job runs before the resource job, and both receive the same decoded
                // bitmap.
                CropRatioInitJob(this@CropFragment, bitmap, binding).run()
                CropResourceReadyJob(this@CropFragment, bitmap).run()
            }
        }
        return binding.root
    }

    /** Writes the crop as a JPEG and uploads it while the uploading dialog shows. */
    private fun apply(binding: FragmentCropBinding) {
        log("crop_apply_btn_click")
        // When no crop is available, apply returns before the dialog shows.
        val cropped = binding.cropImageView.getCroppedBitmap() ?: return
        cropViewModel.resultBitmap.value = cropped
        binding.uploadingDialog.visibility = View.VISIBLE
        log("crop_uploading_dialog")
        // The file name is fixed, so each apply overwrites the previous crop.
        val file = File(requireContext().cacheDir, "crop.jpg")
        lifecycleScope.launch {
            // The upload starts only after the file is written, because uploadImage reads and
            // encodes that file; a missing file means null data is uploaded.
            CropSaveJob(file, binding).run()
            mainViewModel.uploadImage(file.absolutePath)
        }
    }

    private fun initObserver(binding: FragmentCropBinding) {
        mainViewModel.uploadImageState.observe(viewLifecycleOwner) { UploadResultObserver(binding, this).invoke(it) }
    }

    /** Only records the size: it runs off the main thread. */
    fun updateCropSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view. The upload observer is tied to
        // viewLifecycleOwner, so it ends as well.
        binding = null
    }

    /**
     * Logs only while attached to an Activity; key and value stay null for events that have no
     * parameter.
     */
    private fun log(name: String, key: String? = null, value: String? = null) {
        hostActivity?.application?.let { AppHelpers.logEvent(it, name, key, value) }
    }

    companion object {
        const val IMAGE_URI = "imageUri"

        /** Mirrors the bitmap: mode 0 left-right, any other mode top-bottom. */
        @JvmStatic
        fun flipBitmap(fragment: CropFragment, bitmap: Bitmap, mode: Int): Bitmap {
            // preScale(-1, 1) negates x for a left-right mirror, and preScale(1, -1) negates y.
            // createBitmap returns a new bitmap of the same size, filtered.
            val matrix = Matrix().apply { if (mode == 0) preScale(-1f, 1f) else preScale(1f, -1f) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
