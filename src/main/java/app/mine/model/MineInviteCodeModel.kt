package app.mine.model

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineInviteCodeBinding
import d.b.c.a0
import d.b.c.s_2
import d.r.a.b_2

@SuppressLint("NonConstantResourceId")
@a0(layout = R.layout.model_mine_invite_code)
abstract class MineInviteCodeModel : ViewBindingEpoxyModelWithHolder<ModelMineInviteCodeBinding>() {

    /**
     * DoNotHash keeps this listener out of the model's change comparison, so a new lambda alone
     * does not count as a change.
     */
    @s_2(s_2.a_2.DoNotHash)
    lateinit var onBindCodeClickListener: () -> Unit

    @s_2(s_2.a_2.DoNotHash)
    lateinit var onMyCodeClickListener: () -> Unit

    @s_2(s_2.a_2.DoNotHash)
    lateinit var onEscortClickListener: () -> Unit

    /**
     * Must be set before bind, or bind throws UninitializedPropertyAccessException.
     */
    @s_2
    lateinit var lifecycleOwner: LifecycleOwner

    @s_2
    var invitationBind = -1


    private fun hideBindCodeOnSuccess(binding: ModelMineInviteCodeBinding, integer: Int?) {
        // Only the value 4096 hides the button; null or any other value leaves it unchanged.
        if (integer != null && integer == 4096) {
            binding.ivBindCode.isInvisible = true
        }
    }

    override fun ModelMineInviteCodeBinding.bind() {
        b_2.d<Int>("key_bind_success").m(lifecycleOwner) {
            hideBindCodeOnSuccess(this, it)
        }
        // Visible only when invitationBind is 1, so the default -1 hides the button.
        ivBindCode.isInvisible = invitationBind != 1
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
