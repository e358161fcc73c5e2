package com.valrora.easytoys.common.epoxy.epoxyhepler

import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * An epoxy model whose view is used through its ViewBinding [T]: subclasses bind in [bind] on the
 * binding; the binding class is read from the type argument.
 */
abstract class ViewBindingEpoxyModelWithHolder<in T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bind()
    }

    abstract fun T.bind()

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        (holder.viewBinding as T).bind(previouslyBoundModel)
    }

    open fun T.bind(previouslyBoundModel: EpoxyModel<*>) {
        bind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).unbind()
    }

    open fun T.unbind() {}

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(this::class.java)
    }
}

/** The static `bind(View)` of each binding class, per model class. */
private val bindMethodByModelClass = ConcurrentHashMap<Class<*>, Method>()

/**
 * The holder of a [ViewBindingEpoxyModelWithHolder]: binds the item view with the binding class
 * named by the model's type argument.
 */
class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {

    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        val bindMethod = bindMethodByModelClass.getOrPut(epoxyModelClass) {
            bindingClassOf(epoxyModelClass).getDeclaredMethod("bind", View::class.java)
        }
        viewBinding = bindMethod.invoke(null, itemView) as ViewBinding
    }

    private fun bindingClassOf(modelClass: Class<*>): Class<*> {
        // Generated models extend the hand-written one, so the type argument is looked up along
        // the superclasses.
        var type: Class<*>? = modelClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == ViewBindingEpoxyModelWithHolder::class.java) {
                return superType.actualTypeArguments[0] as Class<*>
            }
            type = type.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on ${modelClass.name}")
    }
}
