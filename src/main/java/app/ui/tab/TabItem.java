package app.ui.tab;

import android.view.View;

/**
 * description: 标签 接口, 规定 每个标签的操作.
 */
public interface TabItem {
   /**
    * Operations every tab must support; code that holds tabs drives each one only through these
    * methods and its tag.
    */
   void bindView();

   Object getTag( );;

   void setOnClickListener( View.OnClickListener listener );
    // 设置 icon
   void setIconReference( int res );
    // 设置 关联的 选中 icon
   void setIconSelectReference( int res );

   void setDarkIcon( int res );
    // 设置tab 是否为暗黑模式
   void setDarkMode( boolean isDark );
    // 设置 tab 是否选中
   void setSelected( boolean selected );
    // 返回 tab 是否选中.
   boolean isSelected( );
    // 返回 tab 是否可用.
   boolean isEnabled( );
    // 设置tab 名称ID
   void setTabName( int _tab_name );
    // 设置 tab 显示的 数字
   void setBadgeCount( int badgeCount );

    void refresh();

}
