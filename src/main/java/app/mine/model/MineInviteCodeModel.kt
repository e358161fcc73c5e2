/*
 * Epoxy model for an invite-code row that forwards three icon taps to callbacks and hides the
 * bind-code icon and label, either from invitationBind or when a bind-success event arrives. Each
 * bind swaps its LiveEventBus observer, kept in the root view's tag, so a recycled view holds only
 * one.
 */
package app.mine.model

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineInviteCodeBinding
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.jeremyliao.liveeventbus.LiveEventBus

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.model_mine_invite_code)
abstract class MineInviteCodeModel : ViewBindingEpoxyModelWithHolder<ModelMineInviteCodeBinding>() {

    /**
     * DoNotHash keeps these lambdas out of model equality, so a fresh lambda alone does not
     * trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onBindCodeClickListener: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onMyCodeClickListener: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onEscortClickListener: () -> Unit

    @EpoxyAttribute
    @set:JvmName("assignLifecycleOwner")
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Only 1 shows the bind-code icon and label; the default -1 hides them.
     */
    @EpoxyAttribute
    var invitationBind = -1


    private fun hideBindCodeOnSuccess(binding: ModelMineInviteCodeBinding, integer: Int?) {
        // Only exactly 4096 hides the views; null or any other value leaves them unchanged, and
        // nothing here shows them again.
        if (integer != null && integer == 4096) {
            binding.ivBindCode.isInvisible = true
            binding.tvBindCode.isInvisible = true
        }
    }

    override fun ModelMineInviteCodeBinding.bind() {
        @Suppress("UNCHECKED_CAST")
        (root.getTag(R.layout.model_mine_invite_code) as? Observer<Int>)?.let {
            LiveEventBus.get<Int>("key_bind_success").removeObserver(it)
        }
        val bindSuccessObserver = Observer<Int> {
            hideBindCodeOnSuccess(this, it)
        }
        root.setTag(R.layout.model_mine_invite_code, bindSuccessObserver)
        // lifecycleOwner must be set before bind, or the lateinit access throws.
        LiveEventBus.get<Int>("key_bind_success").observe(lifecycleOwner, bindSuccessObserver)
        ivBindCode.isInvisible = invitationBind != 1
        // The label copies the icon, so with invitationBind 0 both become invisible.
        tvBindCode.isInvisible = ivBindCode.isInvisible
        ivWiki.setSingleClickListener {
            onEscortClickListener.invoke()
        }
        ivMyCode.setSingleClickListener {
            onMyCodeClickListener.invoke()
        }
        ivBindCode.setSingleClickListener {
            onBindCodeClickListener.invoke()
        }
    }
}
