package reflect.modifier;

/**
 * Modifier 枚举定义了Java中的修饰符。
 */
public enum Modifier {
  /**
   * 指定访问限制的关键字 --public 公开的
   */
  PUBLIC,
  /**
   * 指定访问限制的关键字 --protected
   */
  PROTECTED,
  /**
   * 指定访问限制的关键字 --private
   */
  PRIVATE,
  /**
   * 修饰符 --abstract 抽象的
   */
  ABSTRACT,
  /**
   * 修饰符 --default 默认的
   */
  DEFAULT,
  /**
   * 静态的修饰符--static
   */
  STATIC,
  /**
   * 指定非访问权限和解释的关键字 final 最终的
   */
  FINAL,
  /**
   * 指定非访问权限和解释的关键字 transient 瞬态的
   */
  TRANSIENT,
  /**
   * 指定非访问权限和解释的关键字 --volatile
   */
  VOLATILE,
  /**
   * 指定非访问权限和解释的关键字 --synchronized
   */
  SYNCHRONIZED,
  /**
   * 指定非访问权限和解释的关键字 native 本地的
   */
  NATIVE,
  /**
   * 指定非访问权限和解释的关键字 strictfp 精准的
   */
  STRICTFP
}
