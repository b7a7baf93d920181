/*
 * Inflates UserSignInfoItemBinding and checks that its fields are the same view objects that id
 * lookups find in its root.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.alteto.tomato.art.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {
    @Test
    fun bindingInflatesItsLayoutAndFindsPinnedIds() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = UserSignInfoItemBinding.inflate(inflater)
        // mCoinIv is looked up by the number 2131296832 in bind(); the layout declares it by name
        assertEquals(2131296832, R.id.mCoinIv)
        // assertSame requires the very same view instance, not just an equal one.
        assertSame(binding.coinIv, binding.root.findViewById<ImageView>(R.id.mCoinIv))
        // This view is checked by its name id only.
        assertSame(binding.hasSignedIv, binding.root.findViewById<ImageView>(R.id.mHasSignedIv))
    }
}
