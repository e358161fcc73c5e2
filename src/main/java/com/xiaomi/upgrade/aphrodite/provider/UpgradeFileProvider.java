/*
 * Subclasses FileProvider without adding members, so it behaves exactly like FileProvider.
 */
package com.xiaomi.upgrade.aphrodite.provider;

import androidx.core.content.FileProvider;

public class UpgradeFileProvider extends FileProvider {
}
