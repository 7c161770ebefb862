/*
 * Builds and shows a modal info dialog whose title and body depend on an integer selector. The
 * value 1 gives the general terms of business, 2 the privacy policy and 3 the imprint, each held
 * as a German and an English string literal. The single method inflates a dialog layout and looks
 * up the title, body and close-button views. It then picks the German or English body by comparing
 * the current configuration locale against three German locales. The terms and privacy texts go
 * into the body as plain text, while the imprint is converted to HTML line breaks and rendered
 * through the HTML parser with a link movement method. The view is then wrapped in an AlertDialog
 * whose close button dismisses it, and the dialog is shown at once.
 */
package de.dallavex.auto.ui.legacy.need_refactoring;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.dallavex.auto.R;

import java.util.Locale;

/**
 * Each call to showInfo works only from its arguments and builds a fresh view tree and dialog, so
 * callers may create an instance per call or keep one around and call it repeatedly.
 */
public class DialogsUtils {

    private Context mContext;

    /**
     * Inflates, fills and shows the dialog for the selector num, using context for inflation, for
     * resources and for the dialog itself. Because AlertDialog.show needs a window to attach to,
     * context has to be one that can host a window, such as an Activity. Values other than 1, 2 or
     * 3 match no branch, so the title and body keep whatever the layout defines, and an otherwise
     * unfilled dialog is still shown. The method returns while the dialog is still open; dismissal
     * happens later from the button listener.
     */
    public void showInfo(Context context,int num){

        View diagv;
        // Inflating with a null parent means the root view's layout parameters from the XML are
        // not applied here; the AlertDialog supplies the container later through setView. A new
        // view tree is created on every call, so no views are shared between dialogs.
        diagv = LayoutInflater.from(context).inflate(R.layout.dialog_agb,null);
        // The casts assume the layout binds these ids to a Button and TextViews. If an id is
        // missing, the lookup yields null and the first use below throws a NullPointerException.
        // If the id is bound to a different view type, the cast throws ClassCastException here.
        Button ok_button = (Button) diagv.findViewById(R.id.closediag);
        // Each branch sets this title view from a string resource rather than a literal. The title
        // is therefore chosen by Android's resource matching, independently of the exact-equality
        // locale test that picks the body text.
        TextView tv = (TextView) diagv.findViewById(R.id.diagtitle);
        // Body view that receives the chosen long text in every handled branch; it is the only
        // view whose content differs between languages through code.
        TextView textmsg = (TextView) diagv.findViewById(R.id.textmsg);
        TextView textmsg2 = (TextView) diagv.findViewById(R.id.textmsg2);

        // Resources come from the passed context, so the locale read below is that context's
        // configuration locale.
        Resources res = context.getResources();
        res.getDisplayMetrics();
        // The configuration is read once and reused by whichever branch runs; each branch compares
        // conf.locale against the same three German locales.
        Configuration conf = res.getConfiguration();
        // The selector tests are separate ifs rather than an else-if chain, but since num holds
        // one value, at most one branch can run. For example, num 2 skips this block, enters the
        // privacy block and skips the imprint block.
        if(num == 1) {
            // Title for the general terms of business, resolved from resources.
            tv.setText(R.string.autoid_menu_agb);

            // German general terms for the identification services, written as one constant
            // expression of joined literals. Paragraphs are separated by newline characters, which
            // a TextView given plain text shows as line breaks, and a blank line comes from two
            // newlines in a row.
            String content_file = "Allgemeine Geschäftsbedingungen der Exemplar Verify SE\n" +
                "\n" +
                "für Identifizierungsdienstleistungen in den Verfahren Exemplar Video, Exemplar Video Short und Exemplar autoID\n" +
                "(Stand: Januar 2019)\n" +
                "\n" +
                "1. Allgemeines\n" +
                "\n" +
                "Diese allgemeinen Geschäftsbedingungen („AGB“) gelten für die Nutzung des Identifizierungs-Service oder der Führerscheinprüfung der Exemplar Verify SE in den Verfahren Exemplar Video, Exemplar Video Short und Exemplar autoID .\n" +
                "Die Exemplar Verify SE erbringt mit ihrem Identifizierungs-Service gegenüber Nutzern je nach Verfahren eine Identitätsfeststellung, Führerscheinprüfung oder Altersverifikation nach Maßgabe dieser AGB.\n" +
                "Diese AGB gelten ausschließlich. Etwaige entgegenstehende oder abweichende allgemeine Geschäftsbedingungen werden nur Vertragsbestandteil, soweit sie mit den vorliegenden AGB inhaltlich übereinstimmen oder von der Exemplar Verify SE ausdrücklich in Textform anerkannt wurden. Dies gilt auch, wenn die Exemplar Verify SE in Kenntnis entgegenstehender oder abweichender Bedingungen der Nutzer Leistungen vorbehaltlos erbringt.\n" +
                "\n" +
                "2. Gegenstand des Identifizierungsservice sind\n" +
                "\n" +
                "die Feststellung, Überprüfung und Bestätigung der Identität oder der Inhaberschaft eines Führerscheines oder des Alters des Nutzers für den Kooperationspartner in dessen Auftrag und/oder Auftrag des Nutzers, sowie die Übermittlung der erlangten Daten und Informationen an den Kooperationspartner und mit ausdrücklicher Einwilligung des Nutzers, die Speicherung eines Nutzerprofils zum Zwecke einer zukünftigen Alters- Identitätsfeststellung oder Führerschein Checks.\n" +
                "Die Exemplar Verify SE ist reiner Auftragsverarbeiter nach der Datenschutzgrundverordnung (DSGVO) und sie nimmt den Identifizierungsservice im Auftrag und für ihre Kooperationspartner als datenschutzrechtlich Verpflichtete vor.\n" +
                "\n" +
                "3. Ablauf der Identitätsfeststellung\n" +
                "\n" +
                "Die Feststellung und Überprüfung der Identität des Nutzers erfolgt auf Anforderung des Kooperationspartners der Exemplar Verify SE, welcher die Identität oder die Inhaberschaft eines gültigen Führerscheins des Nutzers feststellen möchte bzw. aufgrund gesetzlicher Bestimmungen (z.B. aus dem Geldwäschegesetz, TKG, eIDAS u.A.) verifizieren muss, bevor ein Vertrag mit dem Kooperationspartner zustande kommen kann.\n" +
                "Die Identitätsfeststellung erfolgt als Teil des Gesamtverfahrens im Exemplar Video mittels einer Videokonferenz zwischen dem Nutzer und einem Identifizierer der Exemplar Verify SE, welche zur Nachweissicherung gegebenenfalls aufgezeichnet wird. Im Exemplar autoID erfolgt die Identitätsprüfung weitestgehend automatisiert mittels technischer Hilfskomponenten z.B. biometrischer Art unter Zuhilfenahme eines im Prozess erstellten Videos der Ausweisdokumente und der Person passend zum Ausweisdokument. Gegebenenfalls kann dazu auch ein manueller personenbezogener Schritt nachgeschaltet werden.\n" +
                "Im Rahmen der Identifizierung werden nur solche Daten erhoben, die nach den jeweils einschlägigen Gesetzen (z.B. Geldwäschegesetz, Telekommunikationsgesetz, eIDAS/ Vertrauensdienstegesetz,Jugendmedienschutzstaatsvertrag; De-Mail Gesetz) oder aufgrund ausdrücklicher Einwilligung des Nutzers geeignet und erforderlich sind, die Identität, die Inhaberschaft eines Führerscheins oder das Alter des Nutzers festzustellen. Die erhobenen Daten werden sodann mit den vom Kooperationspartner bereitgestellten personenbezogenen Daten des Nutzers abgeglichen.\n" +
                "Art und Umfang der Erhebung und Verarbeitung der Daten richtet sich nach den Anforderungen des Kooperationspartners innerhalb der einschlägigen rechtlichen Vorgaben hinsichtlich der Identitätsfeststellung, Führerscheinprüfung oder Altersverifikation. Zu den abgefragten Daten zählen in der Regel Name, Geburtsort, Geburtsdatum, Staatsangehörigkeit, die Anschrift des Nutzers sowie Ausstellungs- /Gültigkeitsdatum, Ausstellende Behörde. Bei der Führerscheinprüfung, Ausstellungsdatum, Ausstellende Behörde, Ablaufdatum, Führerscheinklasse, gültig ab, Führerscheinklasse gültig bis, Führerscheinklasse Beschränkungen.\n" +
                "Je nach einschlägiger Rechtsgrundlage kann zudem\n" +
                "die Überprüfung der angegebenen Daten anhand eines gültigen, amtlichen Ausweisdokuments (z.B.\n" +
                "Personalausweis) erforderlich sein. Hierbei werden ggf. weitere auf dem Ausweisdokument hinterlegte Daten abgefragt. Bei der Überprüfung kann es erforderlich sein, beide Seiten des Ausweisdokuments und den Nutzer selbst mittels Screenshots aufzunehmen und gegebenenfalls einen visuellen und Tonmitschnitt der Video Konferenz anzufertigen. Dies gilt auch im Rahmen der Führerscheinprüfung.\n" +
                "Während der Videokonferenz erhält der Nutzer nach Vereinbarung eine nur für den Zweck der einmaligen und eindeutigen Zuordnung gültige, zentral generierte Transaktionsnummer (TAN) per E-Mail oder SMS, welche der Nutzer während der Videokonferenz unmittelbar eingeben muss. Erst nach erfolgreicher Eingabe der TAN gelangt die Identitätsfeststellung zum Abschluss.\n" +
                "\n" +
                "Gegenstand des Exemplar autoID Verfahrens ist die Durchführung einer online Identitätsfeststellung mittels des von der Exemplar Verify SE entwickelten Verfahrens (Identifizierungsleistung). Dabei wird die Identität von Kunden auf deren automatisierte Anfrage hin durch Einsatz von Videoaufnahmen des Nutzers und seines Ausweises wie weiteren biometrischen Prüfkomponenten festgestellt. Zuordnet werden kann so auch die Inhaberschaft eines gültigen Führerscheins.\n" +
                "\n" +
                "Die Identität des Nutzers wird gegenüber dem Kooperationspartner durch die Exemplar Verify SE erst dann bestätigt, wenn die zur Identitätsfeststellung, Führerscheinprüfung oder Altersverifikation erforderlichen Daten, Screenshots und Mitschnitte vollständig vorliegen und den jeweils einschlägigen rechtlichen Voraussetzungen entsprechen.\n" +
                "Die Exemplar Verify SE benachrichtigt den Kooperationspartner über den erfolgreichen Abschluss der Identifikation des Nutzers oder der Führerscheinprüfung und übermittelt dem Kooperationspartner auf dessen Anforderung alle im Rahmen der Identifizierung gefertigten Screenshots, Mitschnitte und sonstige vom Nutzer bereitgestellte Daten und Aufzeichnungen.\n" +
                "Die Nutzung des Identifizierungs-Service setzt die vorherige Zustimmung des Nutzers zur jeweils gültigen Datenschutzerklärung der Exemplar Verify SE voraus. Die Datenschutzerklärung enthält ausdrücklich das Recht des Nutzers zum jederzeitigen Widerruf der Einwilligung, wobei im Falle eines Widerrufs die Nutzung des IdentifizierungsService nicht mehr möglich ist.\n" +
                "\n" +
                "4. Verfügbarkeit des Identifizierungsservice der Exemplar Verify SE\n" +
                "\n" +
                "Die Exemplar Verify SE behält sich das Recht vor, den Identifizierungs-Service jederzeit einzustellen, umzustellen oder in sonstiger Weise zu ändern. Dies gilt insbesondere für den Fall, dass sich die rechtlichen und/oder gesetzlichen wie regulatorischen Rahmenbedingungen hinsichtlich der Zulässigkeit der Identifizierung im Exemplar Video, Exemplar Video Short oder Exemplar autoID Verfahren ändern.\n" +
                "Die Exemplar Verify SE bemüht sich, den Identifizierungs-Service ohne Unterbrechung zur Verfügung zu stellen. Die Exemplar Verify SE kann jedoch keine Haftung für die ständige Verfügbarkeit des Identifizierungs-Service übernehmen.\n" +
                "Die Verfügbarkeit des Identifizierungs-Service kann insbesondere dann kurzfristig beschränkt werden, wenn dies im Hinblick auf die Sicherheit oder Integrität der Server, die Durchführung technischer Instandsetzungs- oder Wartungsarbeiten erforderlich ist.\n" +
                "\n" +
                "5. Anmeldung\n" +
                "\n" +
                "Die Anmeldung erfolgt z.B. durch vollständiges und zutreffendes Ausfüllen eines elektronischen Formulars auf der Internetseite des Kooperationspartners oder der Landingpage der Exemplar Verify SE und durch anschließendes Absenden des Formulars an die Exemplar Verify SE z.B. durch Klicken eines entsprechenden Buttons. Der Nutzer wird sodann auf die Seite des Exemplar Identifizierungs-Service weitergeleitet. Möglich ist auch eine Nutzung des Service über APPs und Mobilfunkgeräte. Die Exemplar Verify SE ist berechtigt, den Nutzer unter der von ihm angegeben EMail-Adresse im Falle eines Abbruchs des weiteren Identifizierungs-Prozesses oder eines Abbruchs durch den Nutzer vor Beginn des Identifizierungsprozesses zu kontaktieren und über die weiteren Schritte der Identifizierung zu informieren.\n" +
                "Eine erfolgreiche Anmeldung bedarf der vorherigen ausdrücklichen Zustimmung des Nutzers zu den AGB und der gesonderten Datenschutzerklärung von der Exemplar Verify SE.\n" +
                "\n" +
                "6. Zustimmung\n" +
                "\n" +
                "Der Nutzer gibt durch das Absenden des Anmeldeformulars oder Zustimmung zu der Datenschutzerklärung der Exemplar Verify SE seine bindende Zustimmung zur Erbringung der Identifizierungsleistung und der Bestätigung seiner Identität gegenüber dem Kooperationspartner sowie die Verarbeitung und Speicherung und Weitergabe seiner Daten nach Maßgabe dieser AGB und der gesonderten Datenschutzerklärung der Exemplar Verify SE ab.\n" +
                "\n" +
                "7. Mitwirkungsleistung und sonstige Pflichten des Nutzers\n" +
                "\n" +
                "Der Nutzer verpflichtet sich zur angemessenen Mitwirkung bei der Erbringung des Identifizierungs-Service.\n" +
                "Insbesondere verpflichtet sich der Nutzer, die für die Identifizierung relevanten Daten wahrheitsgemäß und vollständig zur Verfügung zu stellen und nur ein zugelassenes, gültiges, echtes Ausweisdokument oder Führerschein zu verwenden.\n" +
                "Für die Erbringung des Identifizierungs-Service ist auf Seiten des Nutzers ein Endgerät erforderlich, das über einen Internetzugang und eine Webcam (Bild und Ton) verfügt. Es obliegt dem Nutzer sicherzustellen, dass sein Gerät über die entsprechenden Leistungsmerkmale verfügt, um den IdentifizierungsProzess zu durchlaufen.\n" +
                "Der Nutzer verpflichtet sich zur Geheimhaltung der ihm von der Exemplar Verify SE übermittelten Daten. Er stellt sicher, dass die Daten nur von ihm verwendet werden und sichert sie gegen den Zugriff Dritter, insbesondere von Minderjährigen.\n" +
                "Verstößt der Nutzer gegen eine seiner Pflichten aus diesen AGB, so behält sich die Exemplar Verify SE vor, den Identifizierungs-Prozess jederzeit abzubrechen.\n" +
                "\n" +
                "8. Vergütung\n" +
                "\n" +
                "Die Erbringung der Identifizierungsleistung erfolgt für den Nutzer unentgeltlich.\n" +
                "Durch die Nutzung des Identifizierungs-Service der Exemplar Verify SE können jedoch Verbindungs- und Übertragungsentgelte anfallen, die vom Internetprovider des Nutzers erhoben werden und vom Nutzer zu tragen sind.\n" +
                "\n" +
                "9. Datenschutz\n" +
                "\n" +
                "Die Exemplar Verify SE erhebt, verarbeitet und nutzt personenbezogene Daten der Nutzer ausschließlich zum Zweck der Erbringung des Identifizierungs-Service. Eine weitere Verwendung der Daten erfolgt nur mit dem ausdrücklichen Einverständnis des Nutzers. Bezüglich der Einzelheiten wird auf die Datenschutzerklärung der Exemplar Verify SE verwiesen, die jederzeit auf der Website der Exemplar Verify SE abgerufen werden kann.\n" +
                "\n" +
                "10. Haftung\n" +
                "\n" +
                "Die Exemplar Verify SE haftet nach den gesetzlichen Bestimmungen für Schäden, die durch arglistiges Verhalten verursacht wurden sowie für Schäden, die durch Vorsatz oder grobe Fahrlässigkeit von Mitarbeitern der Exemplar Verify SE verursacht wurden.\n" +
                "Die Exemplar Verify SE haftet gemäß den gesetzlichen Bestimmungen für Personenschäden und Schäden nach dem Produkthaftungsgesetz.\n" +
                "Für sonstige Schäden haftet die Exemplar Verify SE ausschließlich nach Maßgabe der folgenden Bestimmungen.\n" +
                "Die Exemplar Verify SE haftet auf Schadensersatz begrenzt auf die Höhe des vertragstypischen vorhersehbaren Schadens die von einfachen Erfüllungsgehilfen von der Exemplar Verify SE vorsätzlich oder grob fahrlässig verursacht wurden.\n" +
                "Im Falle einfacher Fahrlässigkeit haftet der Auftragnehmer nur bei der Verletzung von wesentlichen Vertragspflichten (sog. Kardinalpflicht, d.h. eine solche Verpflichtung, deren Erfüllung die ordnungsgemäße Durchführung des Vertrages überhaupt erst ermöglicht und auf deren Einhaltung der Vertragspartner regelmäßig vertraut und vertrauen darf).\n" +
                "Ein Mitverschulden des Nutzers mindert die Höhe eines etwaigen Schadensersatzanspruchs unbeschadet der vorhergehenden Bestimmungen. Dies gilt insbesondere für die unzureichende Mitwirkung des Nutzers bei der Erbringung des Identifizierungs-Service sowie Organisationsfehler, unzureichende Datensicherung oder Verstoß gegen sonstige Vertragspflichten.\n" +
                "Zum Zwecke einer möglichst effizienten Schadensminderung ist der Nutzer verpflichtet, etwaige Schäden im Sinne dieser Haftungsregelungen unverzüglich gegenüber der Exemplar Verify SE in Textform anzuzeigen.\n" +
                "Die Exemplar Verify SE haftet für die Wiederbeschaffung von Daten nur, soweit der Kunde alle erforderlichen und angemessenen Vorkehrungen zur Datensicherung getroffen und sichergestellt hat, dass die Daten aus Datenmaterial, das in maschinenlesbarer Form bereit gehalten wird, mit vertretbarem Aufwand wiederhergestellt werden können.\n" +
                "\n" +
                "11. Gerichtsstand\n" +
                "\n" +
                "Diese AGB und alle unter Einbeziehung dieser AGB gegebenenfalls zwischen der Exemplar Verify SE und dem Nutzer geschlossenen Verträge unterliegen dem Recht der Bundesrepublik Deutschland unter Ausschluss des Kollisionsrechts und des Übereinkommens der Vereinten Nationen vom 11. April 1980 über Verträge über den internationalen Warenkauf.\n" +
                "Gerichtsstand ist Düsseldorf.\n" +
                "\n" +
                "12. sonstiges\n" +
                "\n" +
                "Sollten einzelne Bestimmungen dieser AGB unwirksam oder nicht durchsetzbar sein oder werden oder eine Lücke enthalten, so bleiben die übrigen Bestimmungen hiervon unberührt. Die Parteien verpflichten sich, anstelle der unwirksamen oder nicht durchsetzbaren Regelung eine wirksame und durchsetzbare Regelung zu treffen, die dem wirtschaftlichen Zweck der unwirksamen oder nicht durchsetzbaren Regelung am nächsten kommt bzw. diese Lücke ausfüllt Änderungen und Ergänzungen dieser AGB bedürfen der Textform.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "Verantwortlich für den Inhalt ist der Vorstand Max Mustermann, Erika Mustermann";

            // English terms text. It is a separate literal with its own wording and section
            // contents, not derived from the German one, so a change to one language has to be
            // carried over to the other by hand.
            String content_file_en = "EXEMPLAR VERIFY SE Standard Business Terms for the VIDEO IDENT process\n" +
                "\n" +
                "1. GENERAL TERMS\n" +
                "\n" +
                "These Standard Business Terms apply to the use of the EXEMPLAR VERIFY SE identity verification or driving license check service via the VIDEO IDENT procedure.\n" +
                "EXEMPLAR VERIFY SE provides its users an identity verification, driving license check or age check as part of its identification services pursuant to these Standard Business Terms.\n" +
                "These Standard Business Terms are exclusively applicable. Any contradictory or diverging standard business terms only become a component of the contract in the event their contents conform to these Standard Business Terms or they have been expressly acknowledged by EXEMPLAR VERIFY SE in writing. The foregoing applies likewise in the event EXEMPLAR VERIFY SE provides services without reservation with knowledge of contradictory or divergent terms of the users.\n" +
                "\n" +
                "2. THE OBJECT OF THE IDENTIFICATION SERVICE COMPRISES\n" +
                "\n" +
                "The establishment examination and verification of identity, possession of a driving license or the verification of the age of a user for the business partner on behalf of a business partner and/or user;\n" +
                "The transmission of data and information collected to the business partner; and\n" +
                "The storage of a user profile for purposes of a future age/identity verification or driving license check with the express consent of the user.\n" +
                "\n" +
                "3. EXPIRY OF IDENTITY VERIFICATION\n" +
                "\n" +
                "Verification and examination of a user's identity is performed upon request of an EXEMPLAR VERIFY SE business partner who either wishes to establish identity or possession of a valid driving license or is required to verify it based on applicable law (e.g. Anti-Money Laundering Act (GwG)) before a contract may be concluded with the business partner.\n" +
                "Verification of identity is part of an overall process based on a video conference between the user and an EXEMPLAR VERIFY SE employee. If needed, the video conference is recorded to preserve evidence.\n" +
                "In the course of the identity verification process, only data appropriate and necessary in order to verify identity, possession of a driving license or the age of a user is collected based on the relevant legal basis (e.g. Anti-Money Laundering Act (GwG), the Interstate Treaty on the Protection of Minors in the Media (JMStV) or the De-Mail Act). Data collected is then compared to the personal data related to the user provided by the business partner.\n" +
                "The type and scope of data collection and processing depends on the business partner's requirements within the context of applicable laws and regulations with respect to identity verification, driving license checks or age verification. Requested data generally includes, name, place of birth, date of birth, citizenship and a user's address. In the case of a driving license check, this also includes issue date, issuing authority, expiry date, driving license class, valid from, driving license class valid to, driving license class restrictions.\n" +
                "Depending on applicable laws and regulations, it may be necessary to examine the data referred to above on the basis of a valid, official identification document (e.g. personal identity card). In such cases, additional data included on the identification document may be requested. When performing verification, it may be necessary to photograph both sides of the identification document as well as the user by making a screen shot. This applies likewise in the case of a driving license check.\n" +
                "Upon agreement, the user will receive a centrally-generated transaction number (TAN) by e-mail or text message during the video conference that may be used for one-time, unique assignment that must be entered immediately by the user during the video conference. Identity verification may only be concluded following successful entry of the TAN.\n" +
                "EXEMPLAR VERIFY SE will only confirm the user's identity to the business partner once the data required for purposes of identity verification, driving license check or age verification are complete and satisfy applicable legal requirements.\n" +
                "EXEMPLAR VERIFY SE notifies the business partner of the successful conclusion of user identification or of the driving license check and transmits all screen shots and other data provided by the user, and recordings, created as part of the identification process to the business partner upon request.\n" +
                "Use of the identification service requires prior consent of the user to the applicable data protection statement of EXEMPLAR VERIFY SE. The data protection statement expressly sets out the user's right to revoke consent at any time, whereby upon which use of the identification service is no longer possible for revocation.\n" +
                "\n" +
                "4. AVAILABILITY OF THE EXEMPLAR VERIFY SE IDENTIFICATION SERVICE\n" +
                "\n" +
                "EXEMPLAR VERIFY SE reserves the right to cease, modify or otherwise change the identification service at any time. This applies in particular in the event the legal and/or statutory framework applicable to the use of identification via the VIDEO IDENT process changes.\n" +
                "EXEMPLAR VERIFY SE endeavours to provide the identification service without interruption. The foregoing notwithstanding, EXEMPLAR VERIFY SE cannot assume any liability for the continuous availability of the identification service. In particular, the availability of the identification service may be impaired temporarily to the extent required in the interests of server security or integrity or to perform of technical repair or maintenance work.\n" +
                "\n" +
                "5. REGISTRATION\n" +
                "\n" +
                "Registration is made by completing an electronic form contained on the web site of the business partner, or on the EXEMPLAR VERIFY SE landing page, completely and accurately and then sending the form to EXEMPLAR VERIFY SE by clicking on the appropriate button. The user is then transferred to the EXEMPLAR VERIFY SE identification service web site. EXEMPLAR VERIFY SE is authorised to contact the user at a user-provided e-mail address in the event the subsequent identification process is interrupted, or the user terminates a session prior to the start of the identification process and inform the user of additional steps needed for identification.\n" +
                "Successful registration requires the prior, express consent of the user to these Standard Business Terms and the separate EXEMPLAR VERIFY SE data protection statement.\n" +
                "\n" +
                "6. Consent\n" +
                "\n" +
                "By submitting the registration form, the user provides his/her binding consent to the provision of identification services and confirmation of his/her identity to the business partner as well as to processing, storing and transmitting his/her data on the basis of these Standard Business Terms and the separate EXEMPLAR VERIFY SE data protection statement.\n" +
                "\n" +
                "7. COOPERATION AND OTHER OBLIGATIONS OF THE USER\n" +
                "\n" +
                "The user is obliged to cooperate appropriately in the provision of identification services.\n" +
                "In particular, the user undertakes to provide data relevant to identification truthfully and completely.\n" +
                "In order to provide the identification service, the user is required to have a device capable of Internet access including a web cam (video and audio). The user is responsible for ensuring that his/her device meets required performance specifications in order to complete the identification process.\n" +
                "The user undertakes not to disclose data it receives from EXEMPLAR VERIFY SE. The user must ensure that such data is only used by him/her and must secure such data against access by third parties, in particular minors.\n" +
                "EXEMPLAR VERIFY SE reserves the right to terminate the identification process at any time if the user violates his/her obligations as set out in these Standard Business Terms.\n" +
                "\n" +
                "8. REMUNERATION\n" +
                "\n" +
                "Provision of the identification service is at no charge for the user.\n" +
                "However, use of the EXEMPLAR VERIFY SE identification service may be subject to connection and transmission charges imposed by the user's Internet provider. These must be paid by the user.\n" +
                "\n" +
                "9. DATA PROTECTION\n" +
                "\n" +
                "EXEMPLAR VERIFY SE collects, processes and uses the user's personal data solely for purposes of providing identification services. Data may only be used for other purposes with the express consent of the user. Please refer to the EXEMPLAR VERIFY SE data protection statement for details. This statement may be accessed at any time on the EXEMPLAR VERIFY SE website.\n" +
                "\n" +
                "10. LIABILITY\n" +
                "\n" +
                "EXEMPLAR VERIFY SE is liable for damages resulting from fraudulent acts, and for damages resulting from intentional conduct or gross negligence on the part of employees of EXEMPLAR VERIFY SE, pursuant to applicable provisions of law.\n" +
                "EXEMPLAR VERIFY SE is liable based on applicable provisions of law for injury to life and limb and for damages pursuant to product liability legislation.\n" +
                "In all other cases, EXEMPLAR VERIFY SE is solely liable on the basis of the following terms:\n" +
                "Liability on the part of EXEMPLAR VERIFY SE for compensation for damages is limited to the amount of damages that are typical to the contract and foreseeable in the case of damages caused intentionally or due to gross negligence on the part of EXEMPLAR VERIFY SE' common agents.\n" +
                "All liability for damage caused by simply negligence is excluded.\n" +
                "The foregoing provisions notwithstanding, contributory fault on the part of the user reduces the amount of any claim to compensation for damages. This applies in particular in the case of inadequate cooperation on the part of the user in connection with the provision of identification services as well as organisational errors, insufficient data backups or violations of other contractual duties.\n" +
                "The user is obliged to provide written notice of any damages as contemplated by these rules on liability to EXEMPLAR VERIFY SE without delay so that damages may be mitigated as efficiently as possible.\n" +
                "In the case of data recovery, EXEMPLAR VERIFY SE is only liable to the extent the customer undertook all necessary and reasonable precautions to backup data and ensured that data may be recovered from machine-readable media at a reasonable expense and effort.\n" +
                "\n" +
                "11. JURISDICTION\n" +
                "\n" +
                "These Standard Business Terms, and all contracts concluded between the user and EXEMPLAR VERIFY SE, are subject to the laws of the Federal Republic of Germany to the exclusion of conflict of laws principles and the United Nations Convention on Contracts for the International Sale of Goods dated 11 April 1980.\n" +
                "The place of jurisdiction is Düsseldorf, Germany.\n" +
                "\n" +
                "12. MISCELLANEOUS\n" +
                "\n" +
                "In the event any provisions of these Standard Business Terms are or become invalid or unenforceable, or should they contain a gap, the remaining provisions remain in full force and effect. The parties undertake to replace any invalid or unenforceable provision with a valid and enforceable provision that comes as close as is possible to satisfying the intended business purpose of the invalid or unenforceable provision or that fills any gap that should be discovered respectively.\n" +
                "Amendments and additions to these Standard Business Terms must be in writing.\n" +
                "\n" +
                "Valid from: August 2015\n" +
                "Last Review: April 2018\n" +
                "The management board is responsible for the contents hereof\n" +
                "Max Mustermann, Erika Mustermann\n";

            // Locale.equals compares language, country and variant exactly, so only de and de_DE
            // pass; new Locale("de") and Locale.GERMAN are both the bare language de. For example,
            // de_AT or de_CH match none of the three and fall through to the English text, as does
            // en_US. The same test is repeated in each branch.
            if (conf.locale.equals(new Locale("de")) ||conf.locale.equals(Locale.GERMANY)|| conf.locale.equals(Locale.GERMAN)) {
                // The text is set as plain text, so no HTML parsing happens, and quotes, section
                // signs and angle brackets appear exactly as written.
                textmsg.setText(content_file);
            } else {
                // Every locale other than the three German ones gets the English text; there is no
                // third language.
                textmsg.setText(content_file_en);
            }
      }
        // Privacy policy branch, using the same locale rule and plain-text handling as the terms
        // branch.
        if(num == 2)/////privacy policy
        {
            // Title for the privacy policy, resolved from resources like the other titles.
            tv.setText(R.string.autoid_menu_privacy);

            // German privacy policy text built from joined literals. Paragraph gaps use a newline,
            // a space and another newline, which in plain text renders as a line holding a single
            // space, so it looks empty.
            String content_file = "1. Erhebung, Verarbeitung und Nutzung von personenbezogener Daten im Rahmen des Identifikationsprozesses bzw. Führerscheinprüfung \n \n" +
                    "Im Rahmen der von der Exemplar Verify SE durchgeführten Identifizierungsdienstleistungen und Führerscheinprüfungen ist es erforderlich, personenbezogene Daten zu erheben, zu verarbeiten oder zu nutzen. \n \n" +
                    "Dabei hängen Art und Umfang der Erhebung, Verarbeitung oder Nutzung dieser Daten von den jeweils gültigen gesetzlichen Regelungen und den vertraglichen Vereinbarungen mit den  Kooperationspartnern (Auftraggebern) in Bezug auf die Identifizierungsdienstleistung und/oder Führerscheinprüfung ab. Die Exemplar Verify SE agiert dabei als Auftragsdatenverarbeiter gemäß § 11 Bundesdatenschutzgesetzes (BDSG) bzw. Art. 28 f. Datenschutz-Grundverordnung (DSGVO). \n \n" +
                    "Die Exemplar Verify SE hat sich dem Ziel verpflichtet, so wenig personenbezogene Daten wie möglich zu erheben, zu verarbeiten oder zu nutzen. \n \n" +
                    "Die Exemplar Verify SE nutzt Ihre personenbezogenen Daten ausschließlich zu dem mit den Kooperationspartnern vereinbarten Zweck, soweit dies für die von der Exemplar Verify SE zu erbringende gesetzeskonforme Identifikationsdienstleistung oder Führerscheinprüfung und der Einhaltung der Qualitätsstandards erforderlich ist.  \n \n" +
                    "Die Exemplar Verify SE erhebt personenbezogene Daten nur unmittelbar beim Betroffenen selbst oder erhält diese auftragsbezogen im Rahmen von Datenverarbeitungsverträgen (ADVV) von den entsprechenden Kooperationspartnern. Eine Datenerhebung, Verarbeitung oder Nutzung bei Dritten erfolgt nicht.  \n \n" +
                    "Eine darüberhinausgehende Nutzung, insbesondere zu Zwecken der Werbung oder Marktforschung erfolgt nicht. \n \n" +
                    "Der Umfang der von der Exemplar Verify SE durchzuführenden Erhebung, Verarbeitung oder Nutzung dieser Daten ist in dem entsprechenden Vertragsverhältnis der Exemplar Verify SE zu Ihrem Kooperationspartner und den gesetzlichen Vorgaben, welche im Einzelfall eine Identitätsprüfung oder Führerscheinprüfung verlangen, festgelegt.  \n \n" +
                    "1.1 Identitätsüberprüfung Im Rahmen einer Identitätsüberprüfung nach dem Gesetz über das Aufspüren von Gewinnen aus schweren Straftaten (Geldwäschegesetz - GwG), dem Vertrauensdienstegesetz (VDG) oder dem Telekommunikationsgesetz (TKG) sind dies in der Regel folgende Daten: \n \n" +
                    "• Name \n" +
                    "• Vorname(n) \n" +
                    "• Straße \n" +
                    "• Hausnummer \n" +
                    "• Postleitzahl \n" +
                    "• Ort \n" +
                    "• Geburtsort \n" +
                    "• Geburtsdatum \n" +
                    "• Staatsangehörigkeit \n" +
                    "• die Daten und die Art des Ausweisdokumentes, wie das Gültigkeits- Ausstellungsdatum, die ausstellende Behörde und die Ausweisnummer als Nachweis des Vorhandenseins eines gültigen, amtlichen Ausweisdokuments \n \n" +
                    "Je nach Vertragspartner, gesetzlichen und regulatorischen Verpflichtungen und dem vom Nutzer gewünschten Prozess betrifft dies auch die \n \n" +
                    "• Mobilfunknummer und/oder \n" +
                    "• E-Mail-Adresse. \n \n" +
                    "sowie \n" +
                    "• Fotos/Screenshots der Person und der Vorder- und Rückseite des Ausweisdokuments \n" +
                    "• und eine Ton- sowie eine visuelle Aufzeichnung der Videokonferenz  \n \n" +
                    "Der Nutzer erklärt mit der Zustimmung zu dieser Datenschutzerklärung ausdrücklich seine Einwilligung zur Erhebung, Verwendung und Weitergabe dieser Daten, insbesondere bezüglich der Fotos/Screenshots (opto-elektronische Ausweiskopie) des zur Identifizierung genutzten Ausweisdokumentes, sowie der audio- und visuellen Aufzeichnungen an den Kooperationspartner. \n \n" +
                    "1.2 Führerscheinprüfung \n" +
                    "Im Rahmen von Führerscheinprüfungen je nach den mit dem Kooperationspartner vereinbartem Verfahren folgende Daten des Führerscheins geprüft: \n" +
                    "• Name \n" +
                    "• Vorname(n) \n" +
                    "• Geburtsdatum \n" +
                    "• Ausstellungsdatum \n" +
                    "• Ausstellende Behörde \n" +
                    "• Ablaufdatum \n" +
                    "• Führerscheinklasse gültig ab \n" +
                    "• Führerscheinklasse gültig bis \n" +
                    "• Führerscheinklasse Beschränkungen \n \n" +
                    "Der Nutzer erklärt mit der Zustimmung zu dieser Datenschutzerklärung im Rahmen der Feststellung der Inhaberschaft eines zulässigen, gültigen Führerscheins ausdrücklich sein Einverständnis zur Erhebung, Verwendung und Weitergabe der Identitäts- und Führerscheinprüfdaten, der Fotos/Screenshots des vorgelegten Führerscheins und seiner Person an den Kooperationspartner. \n\n" +

                    "2. Speicherung von Zugriffsdaten \n" +
                    "Beim Zugriff auf die Webseite der Exemplar Verify SE werden aus technischen Gründen automatisch Informationen durch den Internetbrowser übermittelt (z.B. IP Adresse, Browsertyp, eingestellte LanguageActivity, Datum und Uhrzeit) und soweit erforderlich für das Verfahren genutzt und statistisch ausgewertet. Zum Aufbau der Video Konferenz ist es erforderlich die IP Adresse des Nutzers an die TokBox Inc. (https://tokbox.com) zu übermitteln. Diese Daten werden keiner natürlichen Person zugeordnet und anschließend regelmäßig gelöscht. \n \n" +
                    "Die Besucher der Webseite haben das Recht, auf Antrag unentgeltlich Auskunft über die über sie gespeicherten personenbezogenen Daten zu erhalten. Zusätzlich haben sie nach Maßgabe der gesetzlichen Bestimmungen ein Recht auf Berichtigung, Sperrung und Löschung dieser personenbezogenen Daten. \n\n" +

                    "3. Datenschutz \n" +
                    "Die Exemplar Verify SE beachtet bei der Verarbeitung von personenbezogenen Daten alle datenschutzrechtlichen Vorschriften, insbesondere die Vorschriften des Bundesdatenschutzgesetzes (BDSG) und des Telemediengesetzes (TMG).  \n \n" +
                    "Den bei der Datenverarbeitung beschäftigten Personen ist es untersagt, personenbezogene Daten unbefugt zu erheben, zu verarbeiten oder zu nutzen (Datengeheimnis). Dem Fernmeldegeheimnis unterliegen der Inhalt der Telekommunikation und ihre näheren Umstände, insbesondere die Tatsache, ob jemand an einem Telekommunikationsvorgang beteiligt ist oder war. Das Fernmeldegeheimnis erstreckt sich auch auf die näheren Umstände erfolgloser Verbindungsversuche. Diese Personen werden, bei der Aufnahme ihrer Tätigkeit auf das Datengeheimnis insbesondere nach § 5 Bundesdatenschutzgesetz und das Fernmeldegeheimnis nach § 88 Telekommunikationsgesetz verpflichtet. Die Verpflichtungen bestehen auch nach Beendigung ihrer Tätigkeit fort. \n \n" +
                    "Die Exemplar Verify SE hat entsprechend der gesetzlichen Anforderungen geeignete technische und organisatorische Maßnahmen zur Sicherung der personenbezogenen Daten getroffen, die den Zugriff unbefugter Dritter ausschließen. Diese werden regelmäßig überprüft und – soweit erforderlich – neuen Gegebenheiten angepasst.\n \n" +
                    "4. Löschfristen \n" +
                    "Nach erfolgreichem Abschluss der Identifizierung übermittelt die Exemplar Verify SE die erhobenen Daten auftragsbezogen an den entsprechenden Kooperationspartner (der Vertragspartner des Nutzers).  \n \n" +
                    "Vorbehaltlich gesetzlicher Aufbewahrungsfristen wird die Exemplar Verify SE die Daten des Nutzers nach erfolgreicher Übermittlung an ihren entsprechenden Kooperationspartner innerhalb folgender Fristen löschen: \n \n" +
                    "Alle personenbezogenen Daten (Identprüfdaten) werden nach Abschluss der Bearbeitung und erfolgreicher Übermittlung an den Kooperationspartner mit einer maximalen Backupfrist von 7 Tagen gelöscht. Die Löschung der personenbezogenen Daten erfolgt automatisiert durch Löschung der Identmerkmale der Person aus dem Datensatz.  \n \n" +
                    "Die entpersonifizierten Auftragsdaten (Kooperationspartner, Auftragsnummer, Referenznummer, Adressdaten des Empfängers) werden mit einer Frist von 3 Monaten, nach Abschluss der Bearbeitung im Betriebssystem, in der Software vorgehalten, um eventuelle Anfragen, Reklamationen und Statistiken ohne Zeitverlust nachvollziehen und auswerten zu können.  \n \n" +
                    "Der Vertragspartner des Nutzers wird die übermittelten Daten zur Erfüllung seiner gesetzlichen festgelegten Identifizierungspflichten nutzen und gemäß den gesetzlichen Vorschriften speichern. Verantwortlich hierfür ist ausschließlich der Vertragspartner. \n \n" +
                    "Die Dauer der Speicherung der Daten bei dem Vertragspartner des Nutzers ist dort bekannt zu geben oder zu erfragen. \n \n" +
                    "Darüberhinausgehende Anträge auf Löschung der Daten sind vom Betroffenen gegenüber der verantwortliche Stelle (§ 3 Abs. 7 BDSG) zu stellen. Die verantwortliche Stelle ist für den Betroffenen der Vertragspartner (Antragspartner) des Nutzers für den er durch die Exemplar Verify SE seine Identität oder seinen Führerschein prüfen lässt. \n \n" +
                    "Die Exemplar Verify SE steht mit den am Ende genannten Kontaktdaten für datenschutzrechtliche Fragen ebenfalls zur Verfügung. \n \n" +

                    "5. Cookies \n" +
                    "Die Exemplar Verify SE verwendet zum Teil sog. „Cookies“. Dies sind kleine Textdateien, die lokal auf Ihrem Endgerät gespeichert werden. Sie dienen dazu, das genutzte Endgerät des Nutzers beim erneuten Besuch unserer Website wiederzuerkennen oder einzelne Parameter im Zusammenhang mit der Nutzung unserer Website zu analysieren.  \n \n" +
                    "Zu unterscheiden sind sog. Sitzungs-Cookies von sog. dauerhaften Cookies. Sitzungs-Cookies werden nach Beendigung der jeweiligen Sitzung vom Endgerät des Nutzers gelöscht. Dauerhafte Cookies verbleiben auf dem Gerät des Nutzers und dienen insbesondere der Wiedererkennung des Geräts des Nutzers bei der erneuten Anmeldung auf der Website der Exemplar Verify SE. Durch Cookies wird lediglich das Gerät, nicht jedoch die Person des Nutzers identifiziert. Eine Speicherung von personenbezogenen Daten erfolgt im Zusammenhang mit der Verwendung von Cookies nicht.  \n \n" +
                    "Daneben werden mittels der Cookies durch Technologien der etracker GmbH (https://www.etracker.com), Daten zu statistischen und Optimierungszwecken analysiert. Aus diesen Daten können unter einem Pseudonym Nutzungsprofile erstellt werden. Hierzu können Cookies eingesetzt werden. Bei Cookies handelt es sich um kleine Textdateien, die lokal im Zwischenspeicher des Internet-Browsers des Seitenbesuchers gespeichert werden. Die Cookies ermöglichen die Wiedererkennung des Internet-Browsers. Die mit den etracker-Technologien erhobenen Daten werden ohne die gesondert erteilte Zustimmung des Betroffenen nicht dazu benutzt, den Besucher dieser Website persönlich zu identifizieren und nicht mit personenbezogenen Daten über den Träger des Pseudonyms zusammengeführt. Der Datenerhebung und -speicherung kann jederzeit mit Wirkung für die Zukunft widersprochen werden. \n \n" +
                    "Der Datenerhebung und -speicherung kann jederzeit mit Wirkung für die Zukunft widersprochen werden. \n \n" +

                    "6. Weitergabe an Behörden aufgrund einer gesetzlichen Grundlage \n" +
                    "Die Exemplar Verify SE übermittelt Daten über die Identität eines Betroffenen im Rahmen der Identifikation nur auf ausdrückliches Ersuchen einer auskunftsberechtigte Behörde an die gesetzlich zuständigen Stellen, soweit dies für die Verfolgung von Straftaten oder Ordnungswidrigkeiten, zur Abwehr von Gefahren für die öffentliche Sicherheit oder Ordnung erforderlich ist oder soweit Gerichte dies im Rahmen anhängiger Verfahren nach Maßgabe der hierfür geltenden Bestimmungen explizit anordnen. \n \n" +
                    "Diese Auskünfte werden ausschließlich durch den Datenschutzbeauftragten erteilt und dokumentiert. Der Datenschutzbeauftragte prüft, ob es sich bei der auskunftsersuchenden Stelle um die dafür zuständige bzw. berechtigte Stelle/ Behörde handelt und ob das Ersuchen die gesetzlichen Voraussetzungen erfüllt. Die ersuchende Behörde hat den Inhaber über die Übermittelung der Daten zu unterrichten, sobald dadurch die Wahrnehmung der gesetzlichen Aufgaben nicht mehr beeinträchtigt wird oder wenn das Interesse des Inhabers an der Unterrichtung überwiegt.  \n\n" +

                    "7. Kontaktaufnahme \n" +
                    "Bei der Kontaktaufnahme mit der Exemplar Verify SE (zum Beispiel per Kontaktformular oder E-Mail) werden die Angaben des Nutzers zwecks Bearbeitung der Anfrage sowie für den Fall, dass Anschlussfragen entstehen, gespeichert. \n\n" +

                    "8. Kontaktaufnahme für datenschutzrechtliche Fragen \n" +
                    "Bei Fragen zu datenschutzrechtlichen Themen, steht der Datenschutzbeauftragte der Exemplar Verify SE gerne zur Verfügung. \n" +
                    "Diese Kontaktdaten stehen ebenfalls für einen Widerruf oder Löschung einer gegenüber der Exemplar Verify SE erteilten Einwilligung zur Erhebung, Verarbeitung oder Nutzung der Daten zur Verfügung. \n \n" +
                    " Eine Kontaktaufnahme ist möglich:  \n \n" +
                    "per E-Mail: datenschutz@verify.example  \n \n" +
                    "per Post:  Exemplar Verify SE - Datenschutzbeauftragter -  Musterstraße 1  D-12345 Musterstadt \n \n \n" +
                    "Verantwortlich für den Inhalt ist der Vorstand Max Mustermann, Erika Mustermann \n \n" +
                    "Exemplar Verify SE  Telefon:  +49 30 000000-0 Musterstraße 1   E-Mail:    info@verify.example 12345 Musterstadt   De-Mail:  info@verify-demail.example";

            // English privacy policy. Its sections, numbering and contents differ from the German
            // text, so the two have to be maintained separately.
            String content_file_en = "1. General\n" +
                    "\n" +
                    "At Exemplar Verify SE, the protection of your personal data is our highest priority. We comply with all relevant data protection laws and would like to inform you comprehensively about the handling of your data with the following privacy policy. The responsible parties to control and enforce such policy is the Board of Directors:\n" +
                    "\n" +
                    "Max Mustermann, Erika Mustermann\n" +
                    "\n" +
                    "Exemplar Verify SE\n" +
                    "Musterstraße 1\n" +
                    "12345 Musterstadt\n" +
                    "Telephone: +49 30 000000-0\n" +
                    "E-mail: kontakt@verify.example or\n" +
                    "E-mail: datenschutz@verify.example\n" +
                    "\n" +
                    "2. The collection, processing and use of personal data as part of the identification process or driving license verification\n" +
                    "\n" +
                    "Identification services and driving license examinations carried out by Exemplar Verify SE require that personal data be collected, processed or used.\n" +
                    "The type and scope of the collection, processing or use of this data depends on the applicable legal regulations and the contractual agreements with the cooperation partners (clients) with regard to the identification service and/or driving license verification. Exemplar Verify SE acts as a commissioned data processor according to § 62 Federal Data Protection Act (BDSG) or Art. 28 f. General Data Protection Regulation (GDPR) of Germany.\n" +
                    "Exemplar Verify SE has committed itself to the goal of collecting, processing or using as little personal data as possible.\n" +
                    "Exemplar Verify SE uses your personal data exclusively for the purpose agreed with the cooperation partners, insofar as this is required for the legally compliant identification service or driving license verification to be performed by Exemplar Verify SE and for compliance with quality standards.\n" +
                    "Exemplar Verify SE collects personal data only directly from the data subject or receives it on a contract-related basis in the context of data processing agreements (ADVV) from the respective cooperation partners. Data collection, processing or use by third parties does not take place.\n" +
                    "Any further use, especially for purposes of advertising or market research, does not take place.\n" +
                    "The scope of the collection, processing or use of this data by Exemplar Verify SE is defined in the respective contractual relationship of Exemplar Verify SE with your cooperation partner and the legal requirements, which require an identity check or driving license verification in individual cases. \n" +
                    "\n" +
                    "2.1. Identity verification\n" +
                    "\n" +
                    "As part of an identity verification under the law on the detection of profits from serious crimes (Money Laundering Act - GwG), the Trust Service Act (VDG) and the Telecommunications Act (TKG), these are usually the following data:\n" +
                    "• Last name\n" +
                    "• First name(s)\n" +
                    "• Street\n" +
                    "• House number\n" +
                    "• Post code\n" +
                    "• Place\n" +
                    "• Place of birth\n" +
                    "• Date of birth\n" +
                    "• Nationality\n" +
                    "• The data and type of the identification document, such as the valid date of issue, the issuing authority and the identification number as proof of the existence of a valid, official identification document\n" +
                    "Depending on the contractual partner, legal and regulatory obligations and the process desired by the user, this also includes:\n" +
                    "• Mobile number and/or\n" +
                    "• E-mail address.\n" +
                    "as well as:\n" +
                    "• Photos/screenshots of the person and the front and back of the ID card\n" +
                    "• And a sound and a visual record of the videoconference\n" +
                    "By agreeing to this privacy policy, the user expressly declares his/her consent to the collection, use and dissemination of this data to the cooperation partner, in particular with regard to the photos/screenshots (opto-electronic ID card copy) of the identification document used for identification, as well as the audio and visual records.\n" +
                    "\n" +
                    "2.2. Driving license verification\n" +
                    "\n" +
                    "In the context of driving license verifications, the following data from the driving license is verified, depending on the procedure agreed with the cooperation partner:\n" +
                    "• Last name\n" +
                    "• First name(s)\n" +
                    "• Date of birth\n" +
                    "• Date of issue\n" +
                    "• Issuing authority\n" +
                    "• Expiry date\n" +
                    "• Driving license class valid from\n" +
                    "• Driving license class valid until\n" +
                    "• Driving license class restrictions\n" +
                    "By agreeing to this privacy policy, the user expressly agrees to the collection, use and transfer of the identity and driving license verification data, the photos/screenshots of the presented driving license and their person to the co-operation partner as part of the determination of ownership of a permitted, valid driving license.\n" +
                    "\n" +
                    "3. Data subject rights\n" +
                    "\n" +
                    "Every user has the following rights according to the European General Data Protection Regulation (GDPR):\n" +
                    "• The right to information pursuant to Art. 15 GDPR,\n" +
                    "• The right to correction pursuant to Art. 16 GDPR,\n" +
                    "• The right to deletion pursuant to Art. 17 GDPR,\n" +
                    "• The right to restriction of processing pursuant to Art. 18 GDPR,\n" +
                    "• The right to object pursuant to Art. 21 GDPR and\n" +
                    "• The right to data portability pursuant to Art. 20 GDPR.\n" +
                    "Exemplar Verify SE answers user inquiries according to the legal requirements. If you have any questions, users can always contact customer service at Exemplar Verify SE. In addition, there is a right of appeal to a data protection supervisory authority (Art. 77 GDPR in conjunction with §19 BDSG).\n" +
                    "The rights and be exercised as follows:\n" +
                    "\n" +
                    "3.1. Right to information\n" +
                    "\n" +
                    "If you have any questions about data protection issues, the data protection officer of Exemplar Verify SE would be pleased to assist you.\n" +
                    "Their contact details are also available for the revocation or deletion of consent given to Exemplar Verify SE for the collection, processing or use of data.\n" +
                    "Contact is possible:\n" +
                    "by electronic-mail at: datenschutz@verify.example\n" +
                    "by snail-mail to: Exemplar Verify SE - Data Protection Officer – Musterstraße 1 D-12345 Musterstadt\n" +
                    "\n" +
                    "3.2. Correction & deletion and restriction of processing\n" +
                    "\n" +
                    "Every user has the right to have their data corrected and/or deleted, if it has not already been deleted automatically. However, because Exemplar Verify processes the data of the user on behalf of a cooperation partner, the cooperation partner must be contacted with regard to the correction, deletion or restriction.\n" +
                    "\n" +
                    "3.3. Revocation of consent\n" +
                    "\n" +
                    "Every user can at any time revoke consent that has been granted. This also applies to the revocation of declarations of consent issued prior to the validity of the EU General Data Protection Regulation, i.e. before 25 May 2018. It should be noted that the revocation only applies for the future. Processing that occurred before the revocation is not affected. However, because Exemplar Verify processes the data of the user only on behalf of a cooperation partner, the user can only revoke their consent with the respective cooperation partner.\n" +
                    "\n" +
                    "3.4. Objection\n" +
                    "\n" +
                    "Every user also has, pursuant to Art. 21 GDPR, the right at any time if applicable to object to the processing of personal data, which takes place on the basis of Art. 6 (1) (f) GDPR (data processing based on a balance of interests). If a user has questions, users can also contact the customer service.\n" +
                    "\n" +
                    "3.5. Right to data portability:\n" +
                    "\n" +
                    "Every user has the right to have their personal data, which was provided to Exemplar Verify SE by a cooperation partner, provided to them in a structured, common and machine-readable format by the respective cooperation partner and they have the right to transfer this data to another party, if it has not already been deleted. User have this right if the processing of their data is based on consent pursuant to Art. 6 (1) (1) GDPR, Art. 9 (2) (a) GDPR or a contract pursuant to Art. 6 (1) (b) GDPR. In exercising this right, the user also has the right to obtain that their data in question be transferred directly from one cooperation partner to another controller, as far as this is technically feasible. If this right is to be exercised, the user must contact the respective cooperation partner.\n" +
                    "\n" +
                    "3.6. Automated decision making (including profiling)\n" +
                    "\n" +
                    "Fully automated decision making pursuant to Art. 22 GDPR does not take place on the part of the Exemplar Verify SE.\n" +
                    "\n" +
                    "3.7. Voluntary data provision\n" +
                    "\n" +
                    "As far as data processing is based on the consent of a user, the provision of their data is entirely voluntary and can be revoked at any time by the user in accordance with the information below. In some cases, Exemplar Verify SE may however require the data for the provision of the contractually guaranteed services within the general terms and conditions.\n" +
                    "\n" +
                    "3.8. Legitimate interests\n" +
                    "\n" +
                    "Occasionally Exemplar Verify SE also processes the data of its users on the basis of Art. 6 (1) (f) GDPR. When processing this data, Exemplar Verify SE pursues in this case the following legitimate interests unless otherwise stated below:\n" +
                    "• Improvement of our offer\n" +
                    "• Protection against abuse\n" +
                    "• For internal statistical purposes\n" +
                    "\n" +
                    "3.9. Transmission of data abroad\n" +
                    "\n" +
                    "Exemplar Verify SE processes user data exclusively in secure data centres in Germany.\n" +
                    "\n" +
                    "3.10. Exercise of the right of appeal\n" +
                    "\n" +
                    "Users may contact the following for data protection issues around the topic of telecommunications:\n" +
                    "The Federal Commissioner for Data Protection and Freedom of Information (BfDI), Husarenstr. 30, 53117 Bonn\n" +
                    "Phone: 0228-997799-0\n" +
                    "Fax: 0228-997799-5550\n" +
                    "E-mail: poststelle@bfdi.bund.de\n" +
                    "\n" +
                    "\n" +
                    "For data protection issues or questions around the web presence of Exemplar Verify SE or other products that are not telecommunications-related, you may contact the Federal Commissioner for Data Protection and Freedom of Information, North Rhine-Westphalia, Kavalleriestr. 2-4, 40213 Dusseldorf\n" +
                    "Phone: 0211-38424-0 Fax: 0211-38424-10 E-mail: poststelle@ldi.nrw.de\n" +
                    "\n" +
                    "\n" +
                    "4. Storage of access data\n" +
                    "\n" +
                    "For technical reasons, when accessing the Exemplar Verify SE website, information is automatically transmitted via the Internet browser (e.g. IP address, browser type, set language, date and time) and, if necessary, used for the procedure and statistically evaluated. To set up the videoconference, it is necessary to transfer the user IP address to TokBox Inc. (https://tokbox.com). This data is not assigned to a natural person and is deleted regularly.\n" +
                    "Upon request, visitors to the website have the right to obtain information about their personal data stored free of charge. In addition, they have a right to correction, blocking and deletion of their personal data in accordance with statutory provisions.\n" +
                    "\n" +
                    "5. Data protection\n" +
                    "\n" +
                    "Exemplar Verify SE complies with all data protection regulations when processing personal data.\n" +
                    "Persons employed in data processing are prohibited from collecting, processing or using personal data without authorisation (data secrecy). The content of telecommunications and their specific circumstances, in particular the fact of whether someone is or has been involved in a telecommunications transaction, is subject to telecommunications secrecy. Telecommunications secrecy also extends to the specific circumstances of unsuccessful attempts at connection. These persons are obligated to data secrecy in particular under § 5 Federal Data Protection Act and secrecy of telecommunications according to § 88 Telecommunications Act of Germany when taking up their duties. These obligations continue after the termination of their duties.\n" +
                    "In accordance with legal requirements, Exemplar Verify SE has taken appropriate technical and organisational measures to safeguard personal data, which exclude access by unauthorised third parties. They are regularly reviewed and – if necessary – adapted to new circumstances.\n" +
                    "\n" +
                    "6. Deletion periods\n" +
                    "\n" +
                    "Upon successful completion of the identification, Exemplar Verify SE will transfer the collected data to the corresponding cooperation partner (the contract partner of the user).\n" +
                    "Subject to legal retention periods, Exemplar Verify SE will delete the data of the user after successful transmission to their corresponding cooperation partner within the following periods:\n" +
                    "All personal data (identification data) will be deleted after completion of the processing and successful transmission to the cooperation partner with a maximum backup period of 7 days. The deletion of personal data is automated by deleting the identifiers of the person from the record.\n" +
                    "The remaining order data (cooperation partner, order number, reference number, address data of the recipient) will be kept in the software for 3 months after completion of the processing in the operating system in order to be able to follow and evaluate any inquiries, complaints or statistics without loss of time.\n" +
                    "The contract partner of the user will use the transmitted data for the fulfilment of their statutory identification obligations and store it in accordance with the statutory provisions. The contract partner is exclusively responsible for this.\n" +
                    "The duration of the storage of the data by the contract partner of the user is to be announced by them or to be inquired about with them.\n" +
                    "Any further requests for the deletion of data must be submitted by the data subject to the responsible party (§ 3 (7) BDSG). The responsible party for the data subject is the contractual partner (contract partner) of the user for whom the data subject allows their identity or driving license to be verified through Exemplar Verify SE.\n" +
                    "Exemplar Verify SE is also available under the contact data mentioned at the end for data protection issues.\n" +
                    "\n" +
                    "7. Cookies\n" +
                    "\n" +
                    "Exemplar Verify SE sometimes uses so-called “cookies”. These are small text files that are stored locally on your device. They are used to recognise the user’s device when revisiting our website or to analyse individual parameters in connection with the use of our website.\n" +
                    "A distinction can be made between so-called session cookies and so-called persistent cookies. Session cookies are deleted at the end of each session from the user’s device. Persistent cookies remain on the device of the user and serve in particular for the recognition of the device of the user when logging in again on the website of Exemplar Verify SE. Cookies identify only the device, not the person of the user. Storage of personal data does not take place in connection with the use of cookies.\n" +
                    "In addition, cookies are analysed by technologies of e-tracker GmbH (https://www.etracker.com) for statistical and optimisation purposes. Usage profiles can be created under a pseudonym from this data. Cookies can be used. Cookies are small text files stored locally in the cache of the site visitor's Internet browser. Cookies enable recognition of the Internet browser. The data collected with e-tracker technologies will not be used to personally identify the visitor to this website and will not be merged with personal data about the bearer of the pseudonym without the specific consent of the data subject. The data collection and storage can be objected to at any time with effect for the future.\n" +
                    "The data collection and storage can be objected to at any time with effect for the future.\n" +
                    "\n" +
                    "8. Use of Facebook social plugins\n" +
                    "\n" +
                    "The website of Exemplar Verify SE uses social plugins (“plugins”) of the social network facebook.com, which is operated by Facebook Ireland Ltd., 4 Grand Canal Square, Grand Canal Harbor, Dublin 2, Ireland (“Facebook”). The plugins are recognisable by one of the Facebook logos (white “f” on blue tile, the terms “Like”, “Like” or a “thumbs up” sign) or are marked with the addition “Facebook Social Plugin”. The list and appearance of Facebook social plugins can be viewed here: https://developers.facebook.com/docs/plugins/.\n" +
                    "When a user visits a web page of this offer which contains such a plugin, their browser establishes a direct connection to the Facebook servers. The content of the plugin is transmitted by Facebook directly to your browser and incorporated by it into the website. Exemplar Verify SE therefore has no influence on the amount of data that Facebook collects with the help of this plugin and therefore informs its users accordingly to the best of its knowledge:\n" +
                    "By integrating the plugins, Facebook receives the information that a user has accessed the corresponding page of the offer. If the user is logged in to Facebook, Facebook can assign the visit to their Facebook account. If users interact with the plugins, for example, by pressing the Like button or leaving a comment, the corresponding information is transmitted from your browser directly to Facebook and stored there. If a user is not a member of Facebook, there is still the possibility that Facebook will find out and save their IP address. According to Facebook, only an anonymous IP address is stored in Germany.\n" +
                    "The purpose and scope of the data collection and the further processing and use of the data by Facebook as well as the related rights and setting options to protect the privacy of users can be found in the privacy policy of Facebook: https://www.facebook.com/about/privacy/.\n" +
                    "If a user is a Facebook member and does not want Facebook to collect data about them via this offer and associate it with their member data stored on Facebook, they must log out of Facebook before visiting the website. Other settings and objections regarding the use of data for promotional purposes are possible within the Facebook profile settings: https://www.facebook.com/settings?tab=ads.\n" +
                    "\n" +
                    "9. Use of XING share buttons\n" +
                    "\n" +
                    "Exemplar Verify SE website uses the “XING Share Button”. When this website is accessed, a short-term connection is established via the user’s browser to servers of XING SE (“XING”) with which the “XING Share Button” functions (in particular the calculation/display of the counter value) are carried out. XING does not store any personal data of the user when visiting this website. In particular, XING does not store any IP addresses. There is also no evaluation of your usage behaviour via the use of cookies in connection with the “XING Share Button”. The current data protection information regarding the “XING Share Button” and additional information can be accessed by the user on this website: \n" +
                    "https://www.xing.com/app/share?op=data_protection\n" +
                    "\n" +
                    "10.Use of LinkedIn buttons:\n" +
                    "\n" +
                    "In addition, the users of the Exemplar Verify SE's website will find plugins from the social network LinkedIn or LinkedIn Corporation, 2029 Stierlin Court, Mountain View, CA 94043, United States (hereinafter referred to as “LinkedIn”). The plugins of LinkedIn can be recognised by the user via the corresponding logo or the “Recommend Button”. The user must note that the plugin establishes a connection between the user’s Internet browser and the LinkedIn server when visiting this website. LinkedIn is informed that this website has been visited with the IP address of the user. If the user clicks the “Recommend Button” of LinkedIn and at the same time is logged into their account at LinkedIn, they have the opportunity to link content from this website to their profile page with LinkedIn. The user allows LinkedIn to assign their visit to this website to the user or their user account. The user should be aware that Exemplar Verify SE is not aware of the content of the transmitted data or its use by LinkedIn.\n" +
                    "Further details on the collection of data and the legal options of the user as well as setting options can be found on LinkedIn. These are available at\n" +
                    "http://www.linkedin.com/static?key=privacy_policy&trk=hb_ft_priv.\n" +
                    "\n" +
                    "11.Use of Google Fonts\n" +
                    "\n" +
                    "The websites of Exemplar Verify SE use Google Web Fonts. These are provided by Google Inc. The use of Google Web Fonts takes place in the interest of a uniform and attractive presentation of online offers. As part of the use, user-related data, such as the IP address, is transferred to Google. When visiting the web page, the browser loads the required web font into the browser cache. \n" +
                    "This is necessary so that the browser can display a visually improved display of the texts. If the browser does not support this feature, a default font of the computer will be used for display. This constitutes a legitimate interest within the meaning of Art. 6 (1) (f) GDPR.\n" +
                    "\n" +
                    "12.Transmission to authorities on a legal basis\n" +
                    "\n" +
                    "Exemplar Verify SE transmits data regarding the identity of a data subject as part of the identification only at the express request of a competent authority to the legally competent authorities, as far as necessary for the prosecution of crimes or misdemeanours, to ward off threats to public safety or order or to the extent that courts explicitly order this in pending proceedings in accordance with the provisions applicable thereto.\n" +
                    "This information is provided and documented exclusively by the data protection officer. The data protection officer checks whether the body requesting information is the responsible or authorised body/authority and whether the request meets the legal requirements. The requesting authority shall notify the owner of the transfer of the data as soon as it no longer undermines the exercise of its legal duties or if the owner’s interest in the data is greater.\n" +
                    "\n" +
                    "13.Contact\n" +
                    "\n" +
                    "When contacting Exemplar Verify SE (for example, by contact form or e-mail), the details of the user are stored in order to process the request as well as in the event that follow-up questions arise.\n" +
                    "\n" +
                    "14.Change of privacy policy\n" +
                    "\n" +
                    "Please note that this privacy policy may be changed at any time in compliance with the applicable data protection regulations. The version available at the time of your visit is always the valid version.\n" +
                    "If you have any questions, you can also contact us at the above addresses.";

            // Same exact-match locale test as in the terms branch. For instance, a de_DE
            // configuration selects the German policy, while de_AT selects the English one.
            if (conf.locale.equals(new Locale("de")) ||conf.locale.equals(Locale.GERMANY)|| conf.locale.equals(Locale.GERMAN)) {
                // Plain-text set, so the bullet characters and newlines in the literal show as
                // written.
                textmsg.setText(content_file);
            } else {
                // English fallback for every other locale, set as plain text like the German one.
                textmsg.setText(content_file_en);
            }
        }
        // Imprint branch. Unlike the other two branches, it renders the text through the HTML
        // parser and enables link handling on the body.
        if(num == 3)/////imprint
        {
            // Title for the imprint, resolved from resources.
            tv.setText(R.string.autoid_menu_imprint);

            // German imprint. Its newline characters do not survive HTML parsing as they are,
            // which is why they are converted to break tags before display.
            String content_file = "Exemplar Verify SE\n" +
                    "Musterstraße 1\n" +
                    "12345 Musterstadt\n" +
                    "Deutschland\n" +
                    "\n" +
                    "E-Mail kontakt@verify.example\n" +
                    "De-Mail kontakt@verify-demail.example\n" +
                    "Telefon +49 30 000000-0\n" +
                    "\n" +
                    "Verantwortlich gemäß § 5 Telemediengesetz (TMG) und § 55 des Staatsvertrages über Rundfunk und Telemedien (RStV): Max Mustermann\n" +
                    "Vorstand: Erika Mustermann, Max Mustermann \n" +
                    "Aufsichtsrat: Prof. Dr. Hans Beispiel, Jan Muster, Jane Doe \n" +
                    "Amtsgericht Düsseldorf HRB 00000 USt-IdNr.: DE 000000000\n" +
                    "\n" +
                    "Alle Rechte vorbehalten. Die dargestellten Informationen sind Eigentum der Exemplar Verify SE.\n" +
                    "Sie stellen die zum Zeitpunkt der Publikation jeweils neuesten Informationen dar. \n" +
                    "Haftungshinweis: Eine Haftung oder Garantie für die Aktualität, Richtigkeit und Vollständigkeit der zur Verfügung gestellten Informationen und Daten ist ausgeschlossen. Trotz sorgfältiger inhaltlicher Kontrolle übernehmen wir keine Haftung für die Inhalte externer Links. Für den Inhalt der verlinkten Seiten sind ausschließlich deren Betreiber verantwortlich. Angebote sind in allen Teilen ausschließlich unverbindlich. Wir haften weder für direkte noch indirekte Schäden, die durch die Nutzung der Informationen oder Daten entstehen, die auf dieser Webseite zu finden sind. Rechte und Pflichten zwischen der Exemplar Verify SE und dem einzelnen Nutzer der Webseite oder Dritten bestehen nicht.";

            // English imprint. It goes through the same newline conversion as the German one, so
            // its plain newlines also become break tags.
            String content_file_en = "Exemplar Verify SE\n" +
                    "Musterstraße 1\n" +
                    "12345 Musterstadt\n" +
                    "Germany\n" +
                    "\n" +
                    "E-Mail kontakt@verify.example\n" +
                    "De-Mail kontakt@verify-demail.example\n" +
                    "Phone +49 30 000000-0\n" +
                    "\n" +
                    "Responsible in accordance with § 5 of the German „Telemediengesetz (TMG - Tele Media Act by German law)” and § 55 of the German „Staatsvertrag über Rundfunk und Telemedien (RStV)“: Max Mustermann\n" +
                    "Vorstand: Erika Mustermann, Max Mustermann \n" +
                    "Board of Directors: Erika Mustermann, Max Mustermann\n" +
                    "Supervisory Board: Prof. Dr. Hans Beispiel, Jan Muster, Jane Doe \n" +
                    "Registered at the Municipal Court of Düsseldorf HRB 00000 USt-IdNr.: DE 000000000\n" +
                    "\n" +
                    "Limitation of liability for internal content\n" +
                    "\n" +
                    "The content of our website has been compiled with meticulous care and to the best of our knowledge. However, we cannot assume any liability for the up-to-dateness, completeness or accuracy of any of the pages.\n" +
                    "\n" +
                    "Pursuant to section 7, § 1 of the TMG (Telemediengesetz – Tele Media Act by German law), we as service providers are liable for our own content on these pages in accordance with general laws. However, pursuant to sections 8 to 10 of the TMG, we as service providers are not under obligation to monitor external information provided or stored on our website. Once we have become aware of a specific infringement of the law, we will immediately remove the content in question.\n" +
                    "\n" +
                    "Limitation of liability for external links\n" +
                    "\n" +
                    "Our website contains links to the websites of third parties (“external links”). As the content of these websites is not under our control, we cannot assume any liability for such external content. In all cases, the provider of information of the linked websites is liable for the content and accuracy of the information provided. At the point in time when the links were placed, no infringements of the law were recognizable to us. As soon as an infringement of the law becomes known to us, we will immediately remove the link in question.\n" +
                    "\n" +
                    "Copyright\n" +
                    "\n" +
                    "The content and works published on this website are governed by the copyright laws of Germany and property of Exemplar Verify SE. Any duplication, processing, distribution or any form of utilization beyond the scope of copyright law shall require the prior written consent of the author or authors in question.";

            // Same exact-match locale test as in the other branches, deciding which of the two
            // imprint strings is converted and shown.
            if (conf.locale.equals(new Locale("de")) ||conf.locale.equals(Locale.GERMANY)|| conf.locale.equals(Locale.GERMAN)) {
                // HTML treats newlines as ordinary whitespace and collapses runs of it, so each
                // newline must become a break tag to keep the line structure. For example,
                // "Deutschland\n\nE-Mail" becomes "Deutschland<br /><br />E-Mail", which renders
                // as a line break followed by an empty line.
                content_file = content_file.replace("\n", "<br />");

                // Html.fromHtml returns a Spanned, so any formatting or link spans it builds are
                // kept in the TextView. Characters the parser treats as markup, such as < or &,
                // would be interpreted rather than shown if they were added to the literal.
                textmsg.setText(Html.fromHtml(content_file) ) ;

            } else {
                // Same newline-to-break conversion for the English imprint, needed for the same
                // reason as in the German branch.
                content_file_en = content_file_en.replace("\n", "<br />");

                // Parsed the same way as the German imprint, so both languages end up as a Spanned
                // in the body view.
                textmsg.setText(Html.fromHtml(content_file_en) ) ;
            }
            // This is set after the text in both locales, so it applies whichever imprint was
            // chosen. LinkMovementMethod makes clickable spans in the text react to taps and, as a
            // scrolling movement method, also moves the text with movement keys. The other two
            // branches do not set it.
            textmsg.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The dialog is built only after the view has been filled, so the chosen branch's texts
        // are already in place when the view tree is handed over.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        // The inflated view becomes the whole dialog content. No builder title or buttons are set,
        // so the layout's own title view and close button are the only ones shown.
        mBuilder.setView(diagv);
        // The dialog is created but not yet shown, so the listener below can capture it. The local
        // is final so that the anonymous class may refer to it.
        final AlertDialog info_dialog = mBuilder.create();
        // The close button belongs to the layout, not to the dialog, so its click has to be wired
        // by hand; without this listener, tapping it would do nothing.
        ok_button.setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        // dismiss removes the dialog window. The listener holds the only reference
                        // this code keeps to the dialog, so nothing else here can close it.
                        info_dialog.dismiss();
                    }
                }
        );
        // The dialog is shown last, after the listener is attached, so the close button works as
        // soon as it appears. show returns immediately, and the method ends while the dialog stays
        // on screen.
        info_dialog.show();
    }
}
