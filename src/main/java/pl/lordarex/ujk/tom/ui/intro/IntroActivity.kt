/*
 * Plays a timed intro animation. A second after each resume, nine religion images fly toward the
 * centre of the greeting text while shrinking, and four other images and two logos fade in. The
 * timer sits in a CompositeDisposable that onPause clears, so pausing before it fires cancels the
 * start. The non-believers fade carries an IntroProceedListener and the title fade an
 * IntroTransitionListener, both built with this activity. The companion object exposes the private
 * steps to code outside the instance, and navigateToHome ends the flow by opening home and
 * finishing.
 */
package pl.lordarex.ujk.tom.ui.intro

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.lordarex.ujk.tom.MvpApp
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.ui.home.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import unnamed.IntroProceedListener
import unnamed.IntroTransitionListener
import unnamed.MvpActivity
import unnamed.ReligionDataManager
import io.reactivex.functions.Action

class IntroActivity : MvpActivity() {

    /**
     * Base duration in milliseconds. Each fly-in below shifts it by up to 200 ms, giving 600 to
     * 1000 ms, so the images arrive at different moments.
     */
    private val animationDuration: Int = 800

    val disposables = CompositeDisposable()

    @Inject
    lateinit var dataManager: ReligionDataManager

    var started = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        window?.setFormat(PixelFormat.RGBA_8888)
        window?.navigationBarColor = this.resources.getColor(R.color.black)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        MvpApp.instance.component
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs startAnimations one second later on the main thread, which view animation requires.
        // The subscription is kept so that onPause can cancel it.
        disposables.add(
            Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(Action { startAnimations() })
        )
    }

    override fun onPause() {
        // Clearing disposes the timer if it has not fired yet. View animations that have already
        // started are not tied to it and keep running.
        disposables.clear()
        super.onPause()
    }

    /**
     * Moves a view by the offset from its own centre to a target point and shrinks it to a tenth
     * of its size over animationLength ms. Both arrays hold screen x at index 0 and y at index 1.
     * For example, center (540, 960) and viewPos (100, 200) give a translation of (440, 760). The
     * By variants add to any existing translation. Scaling uses the view's pivot, which defaults
     * to its centre, so the shrunk view ends on the target.
     */
    fun animateToCenter(
        view: View,
        center: IntArray,
        viewPos: IntArray,
        animationLength: Int
    ) {
        val propertyXBy: Float = (center[0] - viewPos[0]).toFloat()
        val propertyYBy: Float = (center[1] - viewPos[1]).toFloat()

        view.animate()
            .translationXBy(propertyXBy)
            .translationYBy(propertyYBy)
            .scaleX(0.1f)
            .scaleY(0.1f)
            .setDuration(animationLength.toLong())
            .start()
    }

    /**
     * Reads the screen centres of the greeting container and of nine images, then starts every
     * animation at once. startPos is one scratch array that each getLocationOnScreen call
     * overwrites. That is why each centre is copied out right after its own call, and why endPos
     * is computed before any image is measured.
     */
    private fun startAnimations() {
        val helloTxt: View = findViewById(R.id.intro_txt_hello_container)
        val startPos: IntArray = intArrayOf(0, 0)

        val imageIslam: ImageView = findViewById(R.id.intro_image_islam)
        val imageJudaism: ImageView = findViewById(R.id.intro_image_judaism)
        val imageGreekCatholic: ImageView = findViewById(R.id.intro_image_greek_catholic)
        val imageRomani: ImageView = findViewById(R.id.intro_image_romani)
        val imageHinduism: ImageView = findViewById(R.id.intro_image_hinduism)
        val imageJehovah: ImageView = findViewById(R.id.intro_image_jehovah)
        val imageOrthodoxCatholic: ImageView = findViewById(R.id.intro_image_orthodox_catholic)
        val imageBuddhism: ImageView = findViewById(R.id.intro_image_buddhism)
        val imageCatholic: ImageView = findViewById(R.id.intro_image_catholic)
        val imageNonbelievers: ImageView = findViewById(R.id.intro_image_nonbelievers)
        val imageOrthodox: ImageView = findViewById(R.id.intro_image_orthodox)
        val imageAtheist: ImageView = findViewById(R.id.intro_image_atheist)
        val imageAtheist2: ImageView = findViewById(R.id.intro_image_atheist2)

        // image pos
        helloTxt.getLocationOnScreen(startPos)
        // A centre is the top-left corner plus half the size. A container at (0, 300) sized 1080
        // by 200 gives (540, 400).
        val endPos = IntArray(2)
        endPos[0] = startPos[0] + helloTxt.width / 2
        endPos[1] = startPos[1] + helloTxt.height / 2

        imageIslam.getLocationOnScreen(startPos)
        val imageIslamPos = IntArray(2)
        imageIslamPos[0] = startPos[0] +
            imageIslam.width / 2
        imageIslamPos[1] = startPos[1] +
            imageIslam.height / 2


        val imageJudaismPos = IntArray(2)
        imageJudaism.getLocationOnScreen(startPos)
        imageJudaismPos[0] = startPos[0] +
            imageJudaism.width / 2
        imageJudaismPos[1] = startPos[1] +
            imageJudaism.height / 2

        val imageGreekCatholicPos = IntArray(2)
        imageGreekCatholic.getLocationOnScreen(startPos)
        imageGreekCatholicPos[0] = startPos[0] +
            imageGreekCatholic.width / 2
        imageGreekCatholicPos[1] = startPos[1] +
            imageGreekCatholic.height / 2

        val imageRomaniPos = IntArray(2)
        imageRomani.getLocationOnScreen(startPos)
        imageRomaniPos[0] = startPos[0] +
            imageRomani.width / 2
        imageRomaniPos[1] = startPos[1] +
            imageRomani.height / 2

        val imageHinduismPos = IntArray(2)
        imageHinduism.getLocationOnScreen(startPos)
        imageHinduismPos[0] = startPos[0] +
            imageHinduism.width / 2
        imageHinduismPos[1] = startPos[1] +
            imageHinduism.height / 2

        val imageJehovahPos = IntArray(2)
        imageJehovah.getLocationOnScreen(startPos)
        imageJehovahPos[0] = startPos[0] +
            imageJehovah.width / 2
        imageJehovahPos[1] = startPos[1] +
            imageJehovah.height / 2

        val imageOrthodoxCatholicPos = IntArray(2)
        imageOrthodoxCatholic.getLocationOnScreen(startPos)
        imageOrthodoxCatholicPos[0] = startPos[0] +
            imageOrthodoxCatholic.width / 2
        imageOrthodoxCatholicPos[1] = startPos[1] +
            imageOrthodoxCatholic.height / 2

        val imageBuddhismPos = IntArray(2)
        imageBuddhism.getLocationOnScreen(startPos)
        imageBuddhismPos[0] = startPos[0] +
            imageBuddhism.width / 2
        imageBuddhismPos[1] = startPos[1] +
            imageBuddhism.height / 2

        val imageCatholicPos = IntArray(2)
        imageCatholic.getLocationOnScreen(startPos)
        imageCatholicPos[0] = startPos[0] +
            imageCatholic.width / 2
        imageCatholicPos[1] = startPos[1] +
            imageCatholic.height / 2

        // animate to text center
        animateToCenter(imageIslam, endPos, imageIslamPos, animationDuration + 200)
        animateToCenter(imageJudaism, endPos, imageJudaismPos, animationDuration - 200)
        animateToCenter(imageGreekCatholic, endPos, imageGreekCatholicPos, animationDuration + 100)
        animateToCenter(imageRomani, endPos, imageRomaniPos, animationDuration - 100)
        animateToCenter(imageHinduism, endPos, imageHinduismPos, animationDuration)
        animateToCenter(imageJehovah, endPos, imageJehovahPos, animationDuration + 200)
        animateToCenter(
            imageOrthodoxCatholic,
            endPos,
            imageOrthodoxCatholicPos,
            animationDuration - 50
        )
        animateToCenter(imageBuddhism, endPos, imageBuddhismPos, animationDuration + 150)
        animateToCenter(imageCatholic, endPos, imageCatholicPos, animationDuration - 150)

        // fade in the remaining images
        imageNonbelievers.animate()
            .alpha(1f)
            .setDuration((animationDuration + 200).toLong())
            .setListener(IntroProceedListener(this))
            .start()

        // These fades share the 1000 ms duration of the non-believers fade but carry no listener,
        // so only that first fade reports its end.
        imageOrthodox.animate()
            .alpha(1f)
            .setDuration((animationDuration + 200).toLong())
            .start()

        imageAtheist.animate()
            .alpha(1f)
            .setDuration((animationDuration + 200).toLong())
            .start()

        imageAtheist2.animate()
            .alpha(1f)
            .setDuration((animationDuration + 200).toLong())
            .start()

        // fade in the logos
        findViewById<ImageView>(R.id.intro_image_ujk_logo)
            .animate()
            .alpha(1f)
            .setDuration(300)
            .start()

        // The logos use a fixed 300 ms, so they finish well before the images do.
        findViewById<ImageView>(R.id.intro_image_ujk_cm_logo)
            .animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }

    /**
     * Fades the title in over the base 800 ms. Within this class it is reached only through the
     * companion method showTitle.
     */
    private fun showTitle() {
        findViewById<TextView>(R.id.intro_txt_title).animate()
            .alpha(1f)
            .setDuration(animationDuration.toLong())
            .setListener(IntroTransitionListener(this))
            .start()
    }

    /**
     * Its only shown caller is the companion navigateHome.
     */
    private fun navigateHome() {
        navigateToHome()
    }

    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        // Finishing removes the intro from the back stack, so Back from home does not replay it.
        finish()
    }

    /**
     * Each method only forwards to the matching private step on the given instance, letting code
     * outside the class trigger it.
     */
    companion object {
        fun navigateHome(activity: IntroActivity) {
            activity.navigateHome()
        }

        fun startAnimations(activity: IntroActivity) {
            activity.startAnimations()
        }

        fun showTitle(activity: IntroActivity) {
            activity.showTitle()
        }
    }
}
