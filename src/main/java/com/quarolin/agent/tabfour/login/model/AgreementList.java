/*
 * Empty serializable type with no fields or behavior of its own.
 */
package com.quarolin.agent.tabfour.login.model;

import java.io.Serializable;

public class AgreementList  implements Serializable {
}
