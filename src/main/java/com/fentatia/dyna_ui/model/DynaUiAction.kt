/*
 * Fixed set of ten action kinds, the last one named unknown.
 */
package com.fentatia.dyna_ui.model

enum class DynaUiAction {

    purchase,
    restore,
    register,
    login,
    dismiss,
    mvpd,
    view,
    onSelectPropertyUpdate,
    onSelectExecuteMethod,
    unknown
}
