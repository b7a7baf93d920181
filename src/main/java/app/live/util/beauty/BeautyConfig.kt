/*
 * Holds constant defaults only; the stored user levels are not read here.
 */
package app.live.util.beauty

/**
 * 主播推流的默认美颜：风格与美颜、美白、红润等级（用户调节过的等级另存在 Preference 里）
 */
object BeautyConfig {
    const val beautyStyle = 0
    const val beautyLevel = 5
    const val whitenessLevel = 3
    const val ruddyLevel = 2
}
