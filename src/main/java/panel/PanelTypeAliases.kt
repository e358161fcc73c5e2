package panel

/**
 * 定义面板相关的类型别名
 */

/**
 * 是否同步键盘高度
 */
typealias SynchronizeKeyboardHeight = () -> Boolean

/**
 * 获取对应面板的 id 及是面板 view 索引值
 */
typealias GetPanelId = () -> Int

/**
 * 获取对应面板的默认高度
 */
typealias GetTargetPanelDefaultHeight = () -> Int
