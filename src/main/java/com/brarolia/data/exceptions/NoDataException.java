package com.brarolia.data.exceptions;

/**
 * Плевое исключение типа: "В вызываемой функции не установлены данные"
 */

public class NoDataException extends Throwable {
    /**
     * This extends Throwable rather than Exception, so catch (Exception e) blocks will not catch
     * it.
     */
    public NoDataException() {
        super("No data");
    }
}
