/*
 * Wires the fourteen template tiles of the image-to-image screen. Each tile has a click handler
 * that loads its template into the prompt and a Glide listener that shows the tile once its
 * picture arrives. TemplateTileClick and TileLoadListener hold all the behaviour; the numbered
 * ItemNClick and ItemNLoadListener classes only fix the tile number sent to analytics, or pick
 * that tile's container, image and shimmer views from the binding. A tile's click changes only the
 * prompt box and the request's negative prompt, and the request prompt itself is filled from the
 * box when Generate is tapped.
 */
package generation

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.ImageToImageFragment
import ui.binding.DetailScreenBinding

/** Template tile tap: scrolls up, puts the template prompt in the box and its negative prompt in the request. */
open class TemplateTileClick(
    private val tile: Int,
    private val screen: GenerationScreen,
    private val scrollView: NestedScrollView,
    private val input: EditText,
    private val template: TemplateItem
) : (View) -> Unit {
    /**
     * Takes the scroll view and prompt box from the binding and the screen adapter from the
     * fragment, so a subclass only has to pass its tile number.
     */
    constructor(tile: Int, fragment: ImageToImageFragment, binding: DetailScreenBinding, template: TemplateItem) :
        this(tile, fragment.screen, binding.scrollView, binding.searchInput, template)

    override fun invoke(view: View) {
        // The tile number goes out as the item_selected_id parameter, for example "3" for the
        // third tile.
        screen.logEvent("${screen.eventScreen}_template_btn_click", "item_selected_id", tile.toString())
        // Scrolls the page to its top before the box is filled.
        scrollView.fullScroll(View.FOCUS_UP)
        input.text?.clear()
        // A template with a null prompt leaves the box empty, since TextView shows null text as
        // empty.
        input.setText(template.prompt)
        // Set directly on the request, replacing any negative prompt a style put there;
        // GenerateImageClick later fills {user_negative_prompt} in it when the view model holds a
        // negative prompt.
        screen.viewModel.request.negative_prompt = template.negative_prompt
    }
}

/** Shows a template tile once its image has loaded and hides the tile's shimmer. */
open class TileLoadListener(
    private val container: View,
    private val image: ImageView,
    private val shimmer: View
) : RequestListener<Drawable> {
    /**
     * Returning true tells Glide the failure is handled, so the target is not told; the tile stays
     * hidden and its shimmer keeps showing.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = true

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The listener sets the image itself and returns true, so Glide does not also set the
        // resource on its target.
        image.setImageDrawable(resource)
        container.visibility = View.VISIBLE
        shimmer.visibility = View.GONE
        return true
    }
}
/**
 * Tile numbers run from 1 to 14 in class order; only the number differs between these classes.
 */
class Item1Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(1, f, b, t)
class Item2Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(2, f, b, t)
class Item3Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(3, f, b, t)
class Item4Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(4, f, b, t)
class Item5Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(5, f, b, t)
class Item6Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(6, f, b, t)
class Item7Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(7, f, b, t)
class Item8Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(8, f, b, t)
class Item9Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(9, f, b, t)
class Item10Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(10, f, b, t)
class Item11Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(11, f, b, t)
class Item12Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(12, f, b, t)
class Item13Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(13, f, b, t)
class Item14Click(f: ImageToImageFragment, b: DetailScreenBinding, t: TemplateItem) : TemplateTileClick(14, f, b, t)

/**
 * Each one pairs tile N's container and image with shimmerViewContainerN.
 */
class Item1LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item1Container, b.item1Image, b.shimmerViewContainer1)
class Item2LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item2Container, b.item2Image, b.shimmerViewContainer2)
class Item3LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item3Container, b.item3Image, b.shimmerViewContainer3)
class Item4LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item4Container, b.item4Image, b.shimmerViewContainer4)
class Item5LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item5Container, b.item5Image, b.shimmerViewContainer5)
class Item6LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item6Container, b.item6Image, b.shimmerViewContainer6)
class Item7LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item7Container, b.item7Image, b.shimmerViewContainer7)
class Item8LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item8Container, b.item8Image, b.shimmerViewContainer8)
class Item9LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item9Container, b.item9Image, b.shimmerViewContainer9)
class Item10LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item10Container, b.item10Image, b.shimmerViewContainer10)
class Item11LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item11Container, b.item11Image, b.shimmerViewContainer11)
class Item12LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item12Container, b.item12Image, b.shimmerViewContainer12)
class Item13LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item13Container, b.item13Image, b.shimmerViewContainer13)
class Item14LoadListener(b: DetailScreenBinding, f: ImageToImageFragment) :
    TileLoadListener(b.item14Container, b.item14Image, b.shimmerViewContainer14)
