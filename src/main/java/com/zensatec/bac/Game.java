/*
 * Runs one timed round of a word game: a category and a letter are drawn, the player types a word
 * that must begin with that letter, and the check button scores it against that category's
 * answers, allowing up to two edits. One countdown, kept in counter, writes the milliseconds left
 * into time on every tick. Each check, skip, pause, resume or cancelled stop builds a new MyCount
 * from time, plus a bonus or minus a penalty. Next draws prompts, verif_reponse scores them, and
 * the save methods fill three parallel lists that MyCount.onFinish passes to Results with the
 * score.
 */
package com.zensatec.bac;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatec.bac.themes_supp.Couleurs;
import com.zensatec.bac.themes_supp.Metiers;
import com.zensatec.bac.themes_supp.Outils;
import com.zensatec.bac.themes_supp.Sports;
import com.zensatec.bac.themes_supp.Transports;
import com.swarmconnect.SwarmActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Extends SwarmActivity, so each overridden lifecycle method calls through to it first. onCreate
 * wires the views and starts the intro. From then on, the button listeners, the key handler, the
 * lifecycle callbacks and the countdown's onFinish all act on the fields below. They run on the
 * main thread, where the views and the timer are created.
 */
public class Game extends SwarmActivity{
	/**
	 * The live countdown. It stays null until the intro's last animation starts, and onKeyDown and
	 * onPause use that to tell the intro apart. Each restart replaces it with a new MyCount. The
	 * check paths cancel the old one first. The dialog buttons and onResume rely on the cancel
	 * already done when the dialog opened or in onPause.
	 */
	MyCount counter;
	// The pause or stop dialog last shown; while it is up, its buttons restart the countdown.
	AlertDialog dialog;
	/**
	 * Fetched in onCreate and used only when bool_vibrate is set: 50 ms for a button tap, 150 ms
	 * for a wrong answer.
	 */
	Vibrator vibe;
	/**
	 * One generator serves both draws in Next, the category index and the letter index. It is
	 * created in onCreate, before the intro can reach Next.
	 */
	Random myRandomL;
	SharedPreferences settings;
	/**
	 * Name of the preference file that onCreate opens in private mode to read the sound, vibrate,
	 * back and choice keys.
	 */
	public static final String PREFS_NAME = "BacPreferences";
	public static final String HIGH_SCORE = "BestScore";
	/**
	 * The two draw indexes are positions in the shrinking category and letter lists and mean
	 * something only for the draw that set them. back_choice picks the background theme: 1 gives
	 * the paper images, any other value gives the slate images with white labels.
	 */
	int nbr_alea_categorie, nbr_alea_lettre, back_choice;
	/**
	 * imageView carries the screen background. pt1 to pt3 are the three intro dots, faded in one
	 * after another before the board appears.
	 */
	ImageView imageView,pt1,pt2,pt3;
	/**
	 * The game board. Its visibility also acts as state: INVISIBLE during the intro and after time
	 * runs out, VISIBLE while a round is played. onResume restarts the countdown only in the
	 * visible case.
	 */
	RelativeLayout gameLayout;
	Button btnPause, btnCheck;
	/**
	 * Shows whole seconds left. onTick sets it from time/1000, so 45999 ms shows as 45.
	 */
	ProgressBar bar;
	/**
	 * txtCategorie and txtLetter are both display and state. Next, verif_reponse and the save
	 * methods read the current category and letter back from their text, so nothing else records
	 * the prompt.
	 */
	TextView txtScore,txtCategorie,txtLetter;
	/**
	 * The answer field. It starts each prompt with the drawn letter, and the TextWatcher in
	 * onCreate puts the letter back whenever the field is emptied outside Next.
	 */
	EditText editAnswer;
	private Keyboard mKeyboard;
	private CustomKeyboardView mKeyboardView;
	//SOUND
	private SoundPool soundPool;
	/**
	 * Maps the SOUND1 and SOUND2 keys to the IDs that SoundPool.load returned. playSound looks its
	 * argument up here, so the keys themselves are not pool IDs.
	 */
	private HashMap<Integer, Integer> soundsMap;	
	/**
	 * Key for the beep played on a correct answer when sound is on.
	 */
	int SOUND1 = 1;
	/**
	 * Key for the buzz played on a wrong answer when sound is on.
	 */
	int SOUND2 = 2;
	/**
	 * Read once in onCreate, so a preference changed later is not seen until this screen is
	 * created again.
	 */
	boolean bool_sound, bool_vibrate, bool_back;
	
	
	//Chronometre
	long time = 120000;
	/**
	 * True only while Next rewrites the answer field. The TextWatcher skips its letter re-insert
	 * during that time, so Next's own clear and append leave one copy of the letter, not two.
	 */
	boolean verif = false;
	/**
	 * Goes up by 5 for each accepted answer and is sent to Results as the "score" extra.
	 */
	int score = 0;
	/**
	 * Largest Levenshtein distance still accepted. With 2, "Parsi" matches "Paris" through two
	 * substitutions, and a two-letter answer such as "Ma" matches the four-letter "Mars" through
	 * two deletions.
	 */
	int marge = 2;
	/**
	 * Set to true at the start of each check and cleared by the first matching entry. Once it is
	 * false, no further entry can score the same answer. If it is still true after the loops, the
	 * wrong-answer penalty applies.
	 */
	boolean rep_fausse = true;
	/**
	 * These three lists grow together, one entry each per skip, wrong answer or timeout, so index
	 * i in all three describes the same prompt. Results receives them under "liste categories",
	 * "liste réponses" and "liste lettres".
	 */
	ArrayList<String> bad_words_categorie = new ArrayList<>();
	/**
	 * Holds the typed text for a wrong answer, or "Pas de réponse" when the prompt was skipped or
	 * left with only its letter at timeout.
	 */
	ArrayList<String> bad_words = new ArrayList<>();
	ArrayList<String> bad_words_letter = new ArrayList<>();
	
	/**
	 * Answers accepted for "Département Français". Entries have no accents or apostrophes and
	 * include spelling variants. Each entry's first letter is compared with the drawn letter.
	 */
	String departements[]={"Ain", "Aisne", "Allier", "Alpes de Haute Provence", "Alpes Maritimes", "Ardeche", "Ardennes", "Ariege", "Aube", "Aude", "Aveyron", "Bas Rhin", "Bouches du Rhone", "Calvados", "Cantal", "Charente", "Charente Maritime", "Cher", "Correze", "Corse du Sud", "Cote d Or", "Cote dOr", "Cotes dArmor", "Cotes d Armor", "Creuse", "Deux Sevres", "Dordogne", "Doubs", "Drome", "Essonne", "Eure", "Eure et Loir", "Gard", "Gers", "Gironde", "Guadeloupe", "Guyane", "Haute Corse", "Haute Garonne", "Haute Loire", "Haute Marne", "Hautes Alpes", "Haute Saone", "Haute Savoie", "Hautes Pyrenees", "Haute Vienne", "Haut Rhin", "Hauts de Seine", "Herault", "Ille et Vilaine", "Indre", "Indre et Loire", "Isere", "La Reunion", "Landes", "Loire", "Loire Atlantique", "Loiret", "Loir et Cher", "Lot", "Lot et Garonne", "Lozere", "Maine et Loire", "Manche", "Marne", "Martinique", "Mayenne", "Mayotte", "Meurthe et Moselle", "Meuse", "Morbihan", "Moselle", "Nievre", "Nord", "Oise", "Orne", "Paris", "Pas de Calais", "Puy de Dome", "Pyrenees Atlantiques", "Pyrenees Orientales", "Saone et Loire", "Sarthe", "Savoie", "Seine et Marne", "Seine Maritime", "Seine St Denis", "Seine Saint Denis", "Somme", "Tarn", "Tarn et Garonne", "Territoire de Belfort", "Val de Marne", "Val dOise", "Val d Oise", "Var", "Vaucluse", "Vendee", "Vienne", "Vosges", "Yonne", "Yvelines"};
	/**
	 * Letters that can be drawn for this category. Next picks an index in the list copy, shows the
	 * array entry at that index, removes it from the list and rebuilds the array from the list.
	 * Array and list therefore always hold the same letters in the same order, and each of these
	 * 17 letters is used once before the list is refilled.
	 */
	String lettres_departements[]={"A", "B", "C", "D", "E", "G", "H", "I", "L", "M", "N", "O", "P", "S", "T", "V", "Y"};
	/**
	 * A working copy that loses one letter per draw. It is a new ArrayList because the list that
	 * Arrays.asList returns has a fixed size, and its remove would throw.
	 */
	List<String> lettres_departements_list = new ArrayList<>(Arrays.asList(lettres_departements));
	
	/**
	 * Accepted answers for "Région Française". As with every answer array here, each entry needs
	 * at least one character, since verif_reponse reads its first character to compare with the
	 * drawn letter.
	 */
	String regions[]={"Alsace", "Aquitaine", "Auvergne", "Basse Normandie", "Bourgogne", "Bretagne", "Centre", "Champagne Ardenne", "Corse", "Franche Comte", "Guadeloupe", "Guyane", "Haute Normandie", "Ile de France", "La Reunion", "Languedoc Roussillon", "Limousin", "Lorraine", "Martinique", "Mayotte", "Midi", "Midi Pyrenees", "Nord Pas de Calais", "Pays de la Loire", "Picardie", "Poitou", "Poitou Charentes", "Provence Alpes Cote dAzur", "Provence Alpes Cote d Azur", "Nord", "Bearn", "Paca", "Normandie"};
	/**
	 * Eleven letters, drawn without repetition for this category until all have been used.
	 */
	String lettres_regions[]={"A","B","C","F", "G", "H", "I", "L", "M", "N", "P"};
	List<String> lettres_regions_list = new ArrayList<>(Arrays.asList(lettres_regions));
	
	/**
	 * Entries that share an initial, such as Cancer and Capricorne under C, are all tried in array
	 * order, and only the first one within two edits scores.
	 */
	String signes_zodiaque[]={"Balance", "Belier", "Cancer", "Capricorne", "Gemeaux", "Lion", "Poissons", "Sagittaire", "Scorpion", "Serpentaire", "Taureau", "Verseau", "Vierge"};
	String lettres_signes_zodiaque[]={"B", "C", "G", "L", "P", "S", "T", "V"};
	List<String> lettres_signes_zodiaque_list = new ArrayList<>(Arrays.asList(lettres_signes_zodiaque));
	
	/**
	 * Spelling variants sit side by side, as with "Guinee Equatoriale" and "Guinee equatoriale".
	 * Repeats do no harm, because rep_fausse lets only one entry score per check.
	 */
	String pays[]={"Afghanistan", "Afrique du Sud", "Albanie", "Algerie", "Allemagne", "Andorre", "Angola", "Antigua et Barbuda", "Arabie saoudite", "Argentine", "Armenie", "Australie", "Autriche", "Azerbaidjan", "Bahamas", "Bahrein", "Bangladesh", "Barbade", "Belarus", "Belau", "Belgique", "Belize", "Benin", "Bhoutan", "Bielorussie", "Birmanie", "Bolivie", "Bosnie Herzegovine", "Botswana", "Bresil", "Brunei", "Bulgarie", "Burkina", "Burkina Faso", "Burundi", "Cambodge", "Cameroun", "Canada", "Cap Vert", "Centrafrique", "Chili", "Chine", "Chypre", "Colombie", "Comores", "Congo", "Congo Brazzaville", "Congo Kinshasa", "Coree", "Coree du Nord", "Coree du Sud", "Costa Rica", "Cote d Ivoire", "Croatie", "Cuba", "Danemark", "Djibouti", "Dominique", "Egypte", "Emirats arabes unis", "Equateur", "Erythree", "Espagne", "Estonie", "Etats Unis", "Ethiopie", "Fidji", "Finlande", "France", "Gabon", "Gambie", "Georgie", "Ghana", "Grande Bretagne", "Grece", "Grenade", "Guatemala", "Guinee", "Guinee Bissau", "Guinee Equatoriale", "Guinee equatoriale", "Guyana", "Haiti", "Honduras", "Hongrie", "Iles Marshall", "Iles Salomon", "Iles Samoa", "Inde", "Indonesie", "Irak", "Iran", "Irlande", "Islande", "Israel", "Italie", "Jamaique", "Japon", "Jordanie", "Kazakhstan", "Kenya", "Kirghizistan", "Kiribati", "Koweit", "Laos", "Lesotho", "Lettonie", "Liban", "Liberia", "Libye", "Liechtenstein", "Lituanie", "Luxembourg", "Macedoine", "Madagascar", "Malaisie", "Malawi", "Maldives", "Mali", "Malte", "Maroc", "Maurice", "Mauritanie", "Mexique", "Micronesie", "Moldavie", "Monaco", "Mongolie", "Montenegro", "Mozambique", "Myanmar", "Namibie", "Nauru", "Nepal", "Nicaragua", "Niger", "Nigeria", "Norvege", "Nouvelle Zelande", "Oman", "Ouganda", "Ouzbekistan", "Pakistan", "Palaos", "Palau", "Palestine", "Panama", "Papouasie", "Papouasie Nouvelle Guinee", "Paraguay", "Pays Bas", "Perou", "Philippines", "Pologne", "Portugal", "RDC","Republique democratique du Congo", "Republique dominicaine", "Republique populaire de Chine", "Republique tcheque", "Roumanie", "Royaume Uni", "Russie", "Rwanda", "Saint Christophe et Nieves", "Saint Kitts et Nevis", "Saint Marin", "Saint Vincent et les Grenadines", "Sainte Lucie", "Salvador", "Sao Tome et Principe", "Senegal", "Serbie", "Seychelles", "Sierra Leone", "Singapour", "Slovaquie", "Slovenie", "Somalie", "Soudan", "Sri Lanka", "Suede", "Suisse", "Suriname", "Swaziland", "Syrie", "Tadjikistan", "Tanzanie", "Tchad", "Thailande", "Timor Leste", "Timor oriental", "Togo", "Tonga", "Trinite et Tobago", "Tunisie", "Turkmenistan", "Turquie", "Tuvalu", "Ukraine", "Uruguay", "Vanuatu", "Vatican", "Venezuela", "Viet Nam", "Ecosse", "Tibet", "Irlande du Nord", "Irlande du sud"};
	String lettres_pays[]={"A","B","C","D","E","F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "U", "V"};
	List<String> lettres_pays_list = new ArrayList<>(Arrays.asList(lettres_pays));
	
	/**
	 * Forms with and without an article are listed separately, for example "Caire" and "Le Caire".
	 * The initial is taken from the entry, so "Le Caire" can score only under L and "Caire" only
	 * under C.
	 */
	String capitales[]={"Abidjan", "Abou Dhabi", "Abuja", "Accra", "Achgabat", "Addis Abeba", "Alger", "Amman", "Andorre la Vieille", "Ankara", "Antananarivo", "Apia", "Asmara", "Astana", "Asuncion", "Athenes", "Bagdad", "Bakou", "Bamako", "Bandar", "Bangkok", "Bangui", "Banjul", "Basseterre", "Belgrade", "Belmopan", "Berlin", "Berne", "Beyrouth", "Bichkek","Bissau","Bloemfontein","Bogota","Brasilia","Bratislava","Brazzaville","Bridgetown","Bruxelles","Bucarest","Budapest","Buenos Aires","Bujumbura","Caire","Canberra","Cap","Caracas","Castries","Chisinau","Colombo","Conakry","Copenhague", "Cotonou", "Dacca", "Dakar", "Damas", "Dar es Salam", "Delap Uliga Darrit","Dili","Djibouti","Djouba","Dodoma","Doha","Douchanbe","Dublin","Fagatogo","Freetown","Funafuti","Gaborone","Georgetown","Gibraltar", "Guatemala","Hagatna","Hamilton","Hanoi","Harare","Havane","Haye","Helsinki","Honiara","Jakarta","Jerusalem","Kaboul","Kampala","Katmandou","Khartoum","Kiev","Kigali", "Kingston", "Kingstown", "Kinshasa", "Koror", "Kotte", "Koweit", "Kralendijk", "Kuala Lumpur", "La Havane", "La Haye", "La Paz", "La Valette", "Le Caire", "Le Cap", "Libreville", "Lilongwe", "Lima", "Lisbonne", "Ljubljana", "Lome", "Londres", "Luanda", "Lusaka", "Luxembourg", "Madrid", "Malabo", "Male", "Managua", "Manama", "Manille", "Maputo", "Mascate", "Maseru", "Mbabane", "Mexico", "Minsk", "Mogadiscio", "Monaco", "Monrovia", "Montevideo","Moroni", "Moscou", "N Djamena", "Nairobi", "Nassau", "Naypyidaw", "New Delhi", "Ngerulmud", "Niamey", "Nicosie","Nouakchott", "Nuku alofa", "Oslo", "Ottawa", "Ouagadougou", "Oulan Bator", "Palikir", "Panama", "Paramaribo", "Paris", "Paz", "Pekin", "Phnom Penh", "Podgorica", "Port Louis", "Port Moresby", "Port Vila", "Port au Prince", "Port d Espagne", "Porto Novo", "Prague", "Praia", "Pretoria", "Putrajaya", "Pyinmana", "Pyongyang", "Rabat", "Ramallah", "Rangoon", "Reykjavik", "Riga", "Riyad", "Rome", "Roseau", "Saint Domingue", "Saint Georges", "Saint John s", "Saint Marin", "San Jose", "San Salvador", "Sanaa", "Santiago", "Sao Tome", "Sarajevo", "Seoul", "Singapour", "Skopje", "Sofia", "Sri Jayawardenapura", "Stockholm", "Sucre", "Suva", "Tachkent", "Tallinn", "Tarawa", "Tbilissi", "Tegucigalpa", "Teheran", "Tel Aviv", "Tel Aviv Jaffa", "Thimphou", "Tirana", "Tokyo", "Tripoli", "Tunis", "Vaduz", "Valette", "Varsovie", "Vatican", "Victoria","Vienne", "Vientiane", "Vilnius", "Washington", "Wellington", "Windhoek", "Yamoussoukro", "Yaounde", "Yaren", "Taipei","Amsterdam", "Cayenne", "Tananarive", "Fort de France"};
	String lettres_capitales[]={"A","B","C","D","F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "V", "W", "Y"};
	List<String> lettres_capitales_list = new ArrayList<>(Arrays.asList(lettres_capitales));
	
	/**
	 * Eight entries for seven letters: Mars and Mercure both fall under M.
	 */
	String planetes[]={"Jupiter", "Mars", "Mercure", "Neptune", "Saturne", "Terre", "Uranus","Venus"};
	String lettres_planetes[]={"J", "M", "N", "S", "T", "U", "V"};
	List<String> lettres_planetes_list = new ArrayList<>(Arrays.asList(lettres_planetes));
	
	/**
	 * Short entries make the two-edit tolerance wide. Against "Ruf", an answer such as "Rus" is
	 * one substitution away and scores when the drawn letter is R.
	 */
	String marqv[]={"AC Cars", "AMG", "Abarth", "Acrea", "Acura", "Alfa Romeo", "Alpina", "Alpine", "Ariel", "Ascari", "Aston Martin", "Audi", "BMW", "Bentley", "Bertone", "Brabus", "Brilliance", "Bugatti", "Buick", "COURB", "Cadillac", "Caparo", "Caterham", "Chang an Motors", "Chery", "Chevrolet", "Chrysler", "Citroen", "Cobra Cars", "Dacia", "Daihatsu", "De Clercq", "De La Chapelle", "De Tomaso", "Derways", "Devon", "Dodge", "Dongfeng", "Donkervoort", "FAW", "FSO", "Ferrari", "Fiat", "Fisker", "Ford", "Fornasari", "GAZ", "GM", "GMC", "Geely", "General Motors", "Gillet", "Gumpert", "Hafei", "Hennessey", "Hindustan Motors", "Holden", "Honda", "Hurtan", "Hyundai", "IZh", "Infiniti", "Iran Khodro", "Isuzu", "Jaguar", "Jeep", "Jiangling", "Joss", "Lada", "Lamborghini", "Lancia", "Land Rover", "Landwind", "Laraki", "Leopard", "Lexus", "Lincoln", "Lotus", "Lotus Cars", "MDI", "MINI", "Mahindra", "Marcos", "Maruti", "Maserati", "Mastretta", "Maybach", "Mazda", "McLaren", "Mega", "Mercedes", "Mercedes Benz", "Mitsubishi", "Morgan", "Mosler", "PGO", "Pagani", "Panoz", "Pars Khodro", "Perana", "Perodua", "Peugeot", "Porsche", "Proto Motors", "Proton", "Radical", "Renault", "Rinspeed", "Rolls Royce", "Rossion", "Ruf", "SRT", "SSC", "Saab", "Saipa", "Saker", "Saleen", "Samsung", "Santana", "Scion", "Seat", "Secma", "Shelby", "Skoda", "Smart", "Spada Vetture Sport", "Spyker", "Ssangyong", "Subaru", "Suzuki", "Tata", "Tata Motors", "Tesla", "Tommy Kaira", "Toyota", "Tramontana", "VRX", "Vauxhall", "Venturi", "Volkswagen", "Volvo", "Daewoo", "Rover", "Range Rover", "Pontiac", "Datsun", "Isuzu", "Aixam", "Benz", "Talbot", "Austin", "Hummer"};
	String lettres_marqv[]={"A", "B", "C", "D", "F", "G", "H", "I", "J", "L", "M", "P", "R", "S", "T", "V"};
	List<String> lettres_marqv_list = new ArrayList<>(Arrays.asList(lettres_marqv));
	
	/**
	 * Fruits come first, then vegetables. Some names appear more than once, which changes no
	 * result because scoring stops at the first match.
	 */
	String fruits_legumes[]={"Abricot", "Abricot des Antilles", "Abricot pays", "Acerola", "Agrumes", "Airelle", "Alkekenge", "Amande", "Amelanche", "Ananas", "Anones", "Arbouse", "Asiminier trilobe", "Attier", "Aubergine", "Avocat", "Banane", "Barbadine", "Bergamote", "Bigarade", "Brugnon", "Cacao", "Cachiman", "Caimite", "Canneberge", "Carambole", "Cassis", "Cerise", "Cerise de Cayenne", "Cerise des Antilles", "Chataigne", "Chayote", "Cherimole", "Cherimoya", "Chicoute", "Chinois", "Citron", "Citron vert", "Citrouille", "Clementine", "Coing", "Combava", "Concombre", "Cornichon", "Cornouiller du Canada", "Corossol", "Courge", "Courgette", "Cynorrhodon", "Fe i", "Figue", "Figue de barbarie", "Fraise", "Framboise", "Fruit a pain", "Fruit de la passion", "Girembelle", "Goyave", "Grenade", "Grenadelle", "Grenadille", "Grenadille sucree", "Groseille", "Jacque", "Jambose", "Jambose rouge", "Jujube", "Kaki", "Kiwano", "Kiwi", "Kumquat", "Mamey", "Mandarine", "Mangoustan", "Mangue", "Maracudja", "Marron", "Melon", "Mirabelle", "Mombin", "Mure", "Myrobolan", "Myrtille", "Nefle", "Nefle du Japon", "Neflier des Indes", "Noisette", "Noix", "Noix de cajou", "Noix de coco", "Noix de muscade", "Pain de singe", "Pamplemousse", "Papaye", "Passiflores", "Pasteque", "Peche", "Pepino", "Physalis", "Piment", "Pistache", "Pitaya", "Plaquebiere", "Poire", "Poivron", "Pomelo", "Pomme", "Pomme cannelle", "Pomme de cajou", "Pomme de lait", "Pomme liane", "Potiron", "Prune", "Prune de Cythere", "Pruneau", "Nectarin", "Aubergine", "Avocat", "Chayote", "Concombre", "Cornichon", "Courge", "Courgette", "Potiron", "Citrouille", "Melon", "Piment", "Poivron", "Tomate", "Passion", "Fraise des bois", "Jojoba", "Cacahuette", "Noisette", "Nashi", "Griotte", "Litchie", "Orange", "Olive", "Aubergine", "Avocat", "Chayote", "Concombre", "Cornichon", "Courge", "Courgette", "Potiron", "Citrouille", "Melon", "Piment", "Poivron", "Tomate", "Ail", "Ail Cultive", "Ail Chinoise", "Ail D Orient", "Ail Rocambole", "Amarante", "Anserine Bon henri", "Arachide", "Arroche", "Artichaut", "Asperge", "Aubergine", "Avocat Ananas", "Bardane", "Baselle", "Basilic", "Batavia", "Benincasa", "Bette", "Bette a Carde", "Betterave", "Blette", "Brocoli", "Brocoli Chinois", "Bunias D Orient", "Calebasse", "Canna", "Capucine Tubereuse", "Cardon", "Carotte", "Celeri", "Celeri rave", "Cerfeuil Tubereux", "Chataigne D eau", "Chataigne De Terre", "Chayote", "Chenopode Bon Henri", "Chervis", "Chia", "Chicon", "Chicoree", "Chou", "Chou De Bruxelles", "Chou Chinois", "Chou fleur", "Chou navet", "Chou Palmier", "Chou Palmiste", "Chou De Pekin", "Chou rave", "Chou Romanesco", "Christophine", "Chrysantheme Des Jardins", "Ciboule", "Ciboulette", "Citrouille", "Claytone De Cuba", "Coqueret Du Perou", "Coqueret Violet", "Concombre", "Concombre Des Antilles", "Cornichon", "Courge", "Courgette", "Courge Cireuse", "Courge Musquee", "Courge De Siam", "Cresson", "Cresson Alenois", "Cresson De Fontaine", "Cresson D hiver", "Cresson Des Jardins", "Cresson De Para", "Crosne Du Japon", "Echalote", "Endive", "Epinard", "Epinard De Malabar", "Eponge Vegetale", "Fenouil", "Feuille De Chene", "Feve", "Ficoide Glaciale", "Flageolet", "Frisee", "Gingembre", "Glycine Tubereuse", "Gombo", "Gourde", "Gourde Bouteille", "Gourde Cereuse", "Gourgane", "Grande Bardane", "Grelos", "Guima", "Haricot", "Haricot D Espagne", "Haricot De Lima", "Haricot Kilometre", "Haricot Mungo", "Helianthi", "Houttuynia", "Laitue", "Laitue Asperge", "Lentille", "Lentille Cultivee", "Lys", "Luffa", "Litchie", "Maceron", "Mache", "Mais Doux", "Manioc", "Margose", "Mauve", "Marron Mizuna", "Momordique", "Mogette", "Moutarde Brune", "Menthe", "Oca Du Perou", "Oignon", "Oignon De Chine", "Ogomoh", "Okra", "Onagre", "Ortie", "Oseille", "Pak Choi", "Panais", "Pasteque", "Patate", "Patate Douce", "Patience", "Patisson", "Persil", "Petit Pois", "Perilla", "Pe tsai", "Piment", "Pissenlit", "Poireau", "Poiree", "Poire De Terre", "Pois Sec", "Pois Carre", "Pois Chiche", "Pomme De Terre", "Pois D Angole", "Pois Sabre", "Poivron", "Potiron", "Potimarron", "Pourpier", "Pousses De Bambou", "Radis", "Radis Noir", "Radis Mougri", "Radis Du Japon", "Raifort", "Rhubarbe", "Romaine", "Roquette", "Rutabaga", "Salicorne", "Salsifis", "Scarole", "Scorsonere", "Serpent Vegetal", "Sharon", "Soja", "Souchet", "Salade", "Taro", "Tetragone Cornue", "Tinda", "Topinambour", "Tumeric", "Truffe", "Giromon", "Rave", "Morille", "Navet", "Raisin", "Evis", "Garigue", "Gariguette"};
	String lettres_fruits_legumes[]={"A", "B", "C", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T"};
	List<String> lettres_fruits_legumes_list = new ArrayList<>(Arrays.asList(lettres_fruits_legumes));	
	
	/**
	 * Every entry is compared on each check of this category, so one check costs one distance
	 * computation per entry, several hundred here.
	 */
	String instruments_musique[]={"Aboes", "Accordeon", "Accordina", "Acordo", "Adjalin", "Aerophon", "Agogo", "Alboka", "Allun", "Alto", "Ampongable", "Anafil", "Angklung", "Antsiva", "Appeau", "Archicistre", "Archiluth", "Arghoul", "Argol", "Atabal", "Atabaque", "Atranatrana", "Autoharpe", "Azina", "Baglama", "Bagpipe", "Bakilo", "Balafon", "Balalaika", "Bandola", "Bandoneon", "Bandourka", "Bandura", "Bangdi", "Banjo", "Banshri", "Bant You", "Barataka", "Barbiton", "Barbitos", "Baryton", "Basse", "Basse Quatre Cylindres", "Bassethorn", "Basson", "Bata", "Baton De Pluie", "Batterie", "Batterie Electronique", "Batyphon", "Bawoo", "Bayan", "Bazantar", "Bechonnet", "Bendir", "Bendre", "Benju", "Berimbau", "Biniou", "Birbyne", "Bitu Uvu", "Biva", "Biwa", "Bobre", "Bodega", "Bodhran", "Boha", "Bomba", "Bombarde", "Bombardon", "Bombo", "Bongo", "Bourdon", "Bouzouki", "Brace", "Braci", "Bratsch", "Bugle", "Buhai", "Buisine", "Bulbultara", "Busine", "Buva", "Bangdi", "Cabassa", "Cabrette", "Cai Ban Nhac", "Cai Chuong Chua", "Cai Dan Nha Tro", "Cai Ken Doi", "Cai Nhi", "Caisse", "Caisse Claire", "Caisse Roulante", "Caixa", "Cajon", "Calebasse", "Caradiya Vina", "Caramera", "Caremere", "Carillon", "Carillon De Fanfare", "Carnyx", "Castagnettes", "Cauktika Vina", "Caval", "Cavaquinho", "Caxixi", "Celesta", "Cellulophone", "Chabrette", "Chalemie", "Chalumeau", "Chang Kou", "Chapeau Chinois", "Chapey", "Charango", "Cheipour", "Chitarrone", "Chkacheks", "Choro", "Choron", "Cialamella", "Cistre", "Cithare", "Citole", "Citole Chinoise", "Clairon", "Clarinette", "Clarinette Basse", "Clavecin", "Claves", "Clavi Harp", "Clavicorde", "Clavicytherium", "Clavinet", "Cloche", "Cloches A Poignees", "Cloches De Bois", "Cloches Tubulaires", "Cobza", "Colachon", "Collier De Grelots", "Concertina", "Congas", "Conque", "Contra", "Contrebasse A Cordes", "Contrebasse A Vent", "Contrebasson", "Cor A Pistons", "Cor Anglais", "Cor D Harmonie", "Cor De Basset", "Cor De Chasse", "Cor Des Alpes", "Cor Moderne", "Cor Naturel", "Cornamuse", "Corne", "Corne D Appel", "Corne De Brume", "Cornemuse", "Cornet A Bouquin", "Cornet A Pistons", "Cornu", "Cosmophone", "Courtaud", "Cow Antler", "Cow Bells", "Cristal Baschet", "Cromorne", "Crouth", "Crwth", "Cuatro", "Cuica", "Cumbus", "Cura", "Cymbale Antique", "Cymbales", "Cymbalum", "Dabakan", "Daf", "Damana", "Danbolino", "Danhoun", "Danyen", "Dap", "Darbouka", "Darbuka", "Darbuqqa", "Darvyra", "Def", "Dehol", "Diapason", "Didgeridoo", "Dimplito", "Dizi", "Djembe", "Djoze", "Doedelzak", "Dolcian", "Domra", "Dongxiao", "Dou Co", "Doudoucaine", "Doudouk", "Doutara", "Dubreq Stylophone", "Duda", "Dulcian", "Dulcimer", "Dulcitone", "Dultzania", "Dulzaina", "Dum Dum", "Dunun", "E Oud", "Egg Shaker", "Eka Tantrika", "Eka Tara", "Epinette", "Epinette Des Vosges", "Erh Hou Hou", "Erh Hou Kin", "Erh Huang Hou", "Erhu", "Esrar", "Estive", "Euphonium", "Fa Haotong", "Fakroum", "Fango Fango", "Faray", "Fifre", "Flabiol", "Flabuta", "Flageolet", "Flajol", "Flaute De Behaigne", "Flaviol", "Flexatone", "Fluierul Mic", "Fluitet", "Flute", "Flute A Bec", "Flute A Bec Double", "Flute Bearnaise", "Flute D Amour Sioux", "Flute De Pan", "Flute De Saule", "Flute En Sol", "Flute Harmonique", "Flute Irlandaise", "Flute Traversiere", "Flutet", "Forte", "Forte Piano", "Foule", "Foyera", "Frestel", "Fujara", "Gadoulka", "Gaida", "Gaita", "Gaita Gallega", "Galoubet", "Gambri", "Gamelan", "Ganibri", "Gankeke", "Ganza", "Gardon", "Gasba", "Gassaa", "Geige", "Gembri", "Gemshorn", "Gendang Boeleo", "Gheteh", "Gig", "Gigue", "Girine", "Gita", "Glassharmonica", "Glockenspiel", "Gnaccara", "Gong", "Gongsa", "Gonkogui", "Gopi Yantra", "Gota", "Goto", "Graile", "Grelots", "Grosse Caisse", "Guedra", "Guenbri", "Guimbarde", "Guinbri", "Guiro", "Guitare", "Guitare Acoustique", "Guitare Basse", "Guitare Electrique", "Guitare Folk", "Guitare Latine", "Guitare Mauresque", "Guitarra", "Guitarron", "Guiterne", "Gumbri", "Gunbri", "Guqin", "Gusle", "Gusli", "Gut Komm", "Guzla", "Guzheng", "Hackbrett", "Halam Senegalais", "Hang", "Hangdoung", "Hapetan De Sumatra", "Hardingfele", "Harmonica", "Harmonicor", "Harmoniflute", "Harmonino", "Harmonium", "Harpe", "Harpu", "Hautbois", "Hautbois A Capsule", "Hautbois D Amour", "Heang Teih", "Heckelphone", "Hegelung", "Helicon", "Heliophone", "Hiachi Riki", "Hichiriki", "Hochet", "Hochet A Grelots", "Horn Bugle", "Hornpipe", "Huayllaca", "Huqin", "Hwang Chong Tche", "Hwang Teih", "M Bira", "Ma Ca Doi", "Madala", "Madiumba", "Magondi", "Magrouna", "Maha Mandira", "Mahati Vina", "Mainty Kely", "Malakat", "Mandira", "Mandoline", "Mandore", "Mandurria", "Manichordion", "Maracas", "Maravanne", "Marddala", "Marimba", "Marouvane", "Mattauphone", "Mayuri", "Mazhar", "Medylenara", "Megyoung", "Meia Lua", "Mellophone", "Mellotron", "Melodica", "Merline", "Metronome", "Mezoued", "Mina Sarangi", "Mirliton", "Mizmar", "Mochanga", "Mon Ye", "Mon Yu", "Moraharpa", "Mridang", "Mridangam", "Muscal", "Muselaar", "Musette", "Muxukitarra", "N Goni", "N Tama", "Nacaire", "Nadeshvara Vina", "Nafir", "Nagara", "Nagelgeige", "Nagelharmonica", "Nagharats", "Nai", "Nail", "Nanga", "Napura", "Nay", "Nay Chach", "Neo Cor", "Ney", "Nhac", "Nickelharfe", "Nicolo", "Nihoihagi", "Nimfali", "Ninfali", "Nira", "Nixenharfe", "Nkwanga", "Noordische Balk", "Nyastaranga", "Nyckelharpa", "Ocarina", "Ocean Drum", "Octobasse", "Octoblock", "Olifant", "Ombi", "Omerti", "Omni", "Ondes Martenot", "Ongo", "Ophicleide", "Organistrum", "Orgue", "Orgue De Barbarie", "Orgue Numerique", "Orpheon", "Orpheoron", "Orphica", "Ottavino", "Oud", "Oukazasio", "Oukpwe", "Pakay", "Pakhawaj", "Pandeiro", "Pandereta", "Pandore", "Pandura", "Pandurina", "Pang Tse", "Patola", "Pedal Steel", "Pee", "Pennywhistle", "Percuphone", "Percussions", "Phorminx", "Pi Li", "Piano", "Piano A Queue", "Piano A Tangentes", "Piano Droit", "Piano Forte", "Pib Gorn", "Pibrock", "Piccolo", "Pifferta", "Pipa", "Planche A Laver", "Poun Goun", "Psalterion", "Puili", "Pung", "Pungi", "Pyrophone", "Rabab", "Racle", "Rajiok", "Rasarani Vina", "Rauschpfeife", "Ravanastron", "ReacTable", "Rebana", "Rebec", "Regale", "Rek", "Repinique", "Rhombe", "Riqq", "Romouze", "Roudadar", "Rouler", "Rovana", "Rudra Vina", "Ta Huang Hou Kin", "Taakan", "Taarija", "Tabla", "Tablat", "Taiko", "Taisene", "Taki Koto", "Talain", "Talan", "Tam Tam", "Tama", "Tamborim", "Tambour", "Tambour A Timbre", "Tambour Boulghary", "Tambourin", "Tambur", "Tan Tan", "Tao Kou", "Tapan", "Tar", "Tarambouka", "Tarogato", "Tarole", "Tarqa", "Tasa", "Tashepoto", "Tatchoota", "Tawaya", "Tayuc", "Tbal", "Tchang Kou", "Tche", "Tchengue", "Tchoger", "Tchogor", "Tchong", "Tchong Tou", "Tchou", "Te Tchong", "Tebashoul", "Tebilats", "Tebloun", "Tebol", "Telharmonium", "Tembour", "Tenora", "Terab Enguiz", "Terpodion", "Terr", "Tet Jer", "Thar", "Thari", "Theorbe", "Theremine", "Thumgo Tuapan", "Thurnerhorn", "Ti Kin", "Tien Kou", "Tilinca", "Timba", "Timbale", "Timbales", "Timple", "Tiple", "Tje Tje", "Tobillets", "Tohona", "Tombah", "Tombak", "Toumourah", "Tournebout", "Tourryi", "Tourti", "Toutsoumi", "Trawanga", "Tres", "Triangle", "Tritantri Vina", "Tritare", "Troccola", "Trombone", "Trombone A Coulisse", "Trombone A Pistons", "Trompe De Chasse", "Trompe Suisse", "Trompette D Harmonie", "Trompette De Mail Coach", "Trompette Marine", "Trompette Medievale", "Tseng", "Tsikadraha", "Tsou Kou", "Tsou Toung Hou Kin", "Tsouma Koto", "Tsouzoumi", "Tuba", "Tuba Corva", "Tubilattes", "Tubri", "Tubular Bells", "Tumburu Vina", "Turi", "Turr", "Txalaparta", "Txanbela", "Txirula", "Txistu", "Ty", "Tympanon", "Trompette", "Cha cha", "Kayagum", "Kayakeum", "Kayago", "Gayageum", "Contrebasse"};
	String lettres_instruments_musique[]={"A", "B", "C", "D", "E", "F", "G", "H", "M", "N", "O", "P", "R", "T"};
	List<String> lettres_instruments_musique_list = new ArrayList<>(Arrays.asList(lettres_instruments_musique));
	
	/**
	 * "Lémurien" keeps its accent. Answers are lower-cased but keep their accents, so "Lemurien"
	 * reaches that entry at one substitution and still scores.
	 */
	String mammiferes[]={"Acouchi", "Addax", "Agouti", "Ai", "Alactaga", "Algazelle", "Allocebe", "Almiqui", "Alouate", "Alpaga", "Ane", "Angwantibo", "Anoa", "Anomalure", "Antilope", "Atele", "Aulacode", "Avahi", "Aye aye", "Babiroussa", "Babouin", "Baiji", "Baleine", "Baleine a Bec", "Balenoptere", "Balisaur", "Bandar", "Bandicoot", "Banteng", "Barasinga", "Barasingha", "Barbastelle", "Baribal", "Beira", "Belette", "Beluga", "Berardie", "Bharal", "Biche cochon", "Binturong", "Bison", "Blaireau", "Bleebok", "Boeuf Musque", "Boeuf", "Bongo", "Bonobo", "Bonto", "Bororo", "Bouquetin", "Bruan", "Bubale", "Buffle", "Chien", "Cabassou", "Caberu", "Cabiai", "Cachalot", "Callicebe", "Callitriche", "Campagnol", "Capucin", "Capybara", "Caracal", "Carcajou", "Caribou", "Castor", "Castor De Montagne", "Cephalophe", "Cercocebe", "Cercopitheque", "Cerf", "Chacal", "Chameau", "Chamois", "Chat", "Chaus", "Chauve souris", "Cheval", "Chevalin", "Chevre", "Chevreuil", "Chevrotain Porte musc", "Chien De Prairie", "Chien", "Chimpanze", "Chinchilla", "Chinkara", "Chirogale", "Choeropotame", "Chousingha", "Chozchoz", "Chungungo", "Civette", "Coati", "Cobaye", "Cobe", "Cochon D Inde", "Cochon", "Colobe", "Colocolo", "Colugo", "Condylure", "Coruro", "Couguar", "Couscous", "Coyote", "Crocidure", "Cynhyene", "Cynocephale", "Daguet", "Daman", "Daim", "Damalisque", "Dasyure", "Dauphin", "Degue", "Degue Du Chili", "Dendrolague", "Desman", "Dhole", "Diable De Tasmanie", "Dibatag", "Dik dik", "Douc", "Douroucouli", "Drill", "Dromadaire", "Dugong", "Duiker", "Ecureuil Antilope", "Ecureuil Fouisseur", "Ecureuil Volant", "Ecureuil", "Elan", "Eland", "Elaphode", "Elephant", "Elephant De Mer", "Entelle", "Epaulard", "Epomophore", "Euplere", "Eyra", "Falanouc", "Feuillard", "Fossa", "Fouine", "Fourmilier", "Fourmilier Marsupial", "Foussa", "Furet", "Galago", "Galeopitheque", "Gaufre", "Gauphre", "Gaur", "Gayal", "Gazelle", "Gelada", "Gemsbok", "Genette", "Gerbille", "Gerboise", "Gerenuk", "Gibbon", "Girafe", "Globicephale", "Glouton", "Gnou", "Goral", "Gorille", "Goundi", "Grison", "Grizzly", "Grysbok", "Guanaco", "Guemal", "Guenon", "Guepard", "Guereza", "Guib", "Hamster", "Herisson", "Hermine", "Hippopotame", "Hippotrague", "Hirola", "Hocheur", "Homme", "Houlock", "Huillin", "Hurleur", "Hutia", "Hyene", "Hylochere", "Hypotrague", "Ibex", "Impala", "Indri", "Isard", "Isatis", "Jaguar", "Jaguarondi", "Jharal", "Jubarte", "Jutia", "Kanchil", "Kangourou", "Kinkajou", "Koala", "Kob", "Kodiak", "Kodkod", "Koudou", "Kouprey", "Lagotriche", "Lama", "Lamantin", "Lapin", "Lar", "Lemming", "Lémurien", "Lemur", "Leopard Des Mers", "Leopard", "Lepilemur", "Lerot", "Lerotin", "Lievre", "Lievre Sauteur", "Lievre wallaby", "Linsang", "Lion", "Lion De Mer", "Loir", "Loris", "Loup", "Loup marsupial", "Loutre", "Luwak", "Lycaon", "Lynx", "Macaque", "Macrorhine", "Macroscelide", "Magistrat", "Magot", "Maipouri", "Maki", "Mammouth", "Mandrill", "Mangabey", "Mangouste", "Mangouste Rayee", "Mangouste a Queue Blanche", "Mangue", "Mara", "Margay", "Markhor", "Marmotte", "Marmouset", "Marsouin", "Marte", "Martre", "Mazame", "Megaloglosse", "Microcebe", "Minioptere", "Molosse", "Monito Del Monte", "Mouffette", "Mouflon", "Moustac", "Mulot", "Muntjac", "Murin", "Musang", "Musaraigne", "Myrmecobie", "Myrmidon", "Narval", "Nasique", "Natalide", "Ninguai", "Noctilion", "Nunbat", "Nyala", "Nyctere", "Nycticebe", "Ocelot", "Octodon", "Okapi", "Olingo", "Once", "Ondatra", "Opossum", "Orang outan", "Oreillard", "Oreotrague", "Orignal", "Orque", "Orycterope", "Oryx", "Otarie", "Otocyon", "Ouakari", "Ouanderou", "Ouistiti", "Ourebi", "Ours", "Ours blanc", "Paca", "Pacarana", "Pademelon", "Pain a Cacheter", "Panda", "Pangolin", "Panthere", "Paresseux", "Patas", "Pecari", "Pekan", "Petauriste", "Petrodrome", "Petrogale", "Phacochere", "Phalanger", "Phaner", "Phoque", "Phyllorine", "Pika", "Pinche", "Pipistrelle", "Poiane", "Polatouche", "Porc", "Porc epic", "Possum", "Potamochere", "Potamogale", "Potto", "Poudou", "Pronghorn", "Protele", "Pteronote", "Puku", "Puma", "Putois", "Ragondin", "Rasse", "Rat Des Pharaons", "Rat Musque", "Rat Taupe", "Rat", "Rat a Criniere", "Rat a Trompe", "Ratel", "Rat kangourou", "Raton Laveur", "Renard", "Renard Polaire", "Renne", "Rhesus", "Rhinoceros", "Rhinopitheque", "Rhinopome", "Rhynchocyon", "Rorqual", "Roussette", "Sagouin", "Saimiri", "Sajou", "Saki", "Sambar", "Sanglier", "Sapajou", "Sarigue", "Sassa", "Semnopitheque", "Serotine", "Serow", "Serval", "Siamang", "Siciste", "Sifaka", "Singe", "Singe araignee", "Singe ecureuil", "Singe De Nuit", "Singe Laineux", "Singe Vert", "Sitatunga", "Solenodon", "Sotalie", "Souris a Miel", "Souris Marsupiale", "Souris", "Sousouc", "Souslik", "Spermophile", "Springbok", "Steenbok", "Steno", "Suisse", "Suricate", "Tadaride", "Tahr", "Takin", "Talapoin", "Tamanoir", "Tamarau", "Tamarin", "Tamarin lion", "Tamia", "Tangue", "Taphien", "Tarsier", "Tatou", "Taupe", "Taupe Doree", "Taupe Marsupiale", "Taureau", "Tayra", "Telagon", "Tenrec", "Thylacine", "Tigre De Tasmanie", "Tigre", "Titi", "Topi", "Toupaye", "Trident", "Triok", "Tuco tuco", "Vache", "Vampire", "Vaquita", "Veau Marin", "Veau", "Vervet", "Vespertilion", "Vigogne", "Viscache", "Vison", "Wallaby", "Wapiti", "Wolverine", "Wombat", "Zapode", "Zebre", "Zebu", "Zibeline", "Zibeth", "Zokor", "Zorille", "Zyzomys", "Brebis", "Biche", "Fennec", "Mule", "Mulet", "Marcassin", "Mouton", "Agneau", "Jument", "Poney", "Grizzli", "Grizzly", "Morse", "Dugong", "Poulain", "Dingo", "Tapir", "Tamanoir", "Faon", "Ornithorynque"};
	String lettres_mammiferes[]={"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "V"};
	List<String> lettres_mammiferes_list = new ArrayList<>(Arrays.asList(lettres_mammiferes));
	
	/**
	 * Answers checked when the category label reads "Organe du corps humain". Next and
	 * verif_reponse each have a branch for that label.
	 */
	String organes[]={"Caecum", "Cerveau", "Clitoris", "Coccyx", "Coeur", "Colon", "Cotes", "Dents", "Diaphragme", "Duodenum", "Glande mammaire", "Glande thyroide", "Glandes parathyroides", "Glandes salivaires", "Glandes surrenales", "Langue", "Larynx", "Moelle epiniere", "Meninges", "Oeil", "Oesophage", "Oreilles", "Ovaires", "Pancreas", "Peau", "Pharynx", "Poumons", "Penis", "Perinee", "Peritoine", "Rate", "Rectum", "Reins", "Testicules", "Trompe de Fallope", "Vagin", "Vertebres", "Vessie", "Vulve", "Vesicule biliaire", "Thalamus"};
	String lettres_organes[]={"C", "D", "G", "L", "M", "O", "P", "R", "T", "V"};
	List<String> lettres_organes_list = new ArrayList<>(Arrays.asList(lettres_organes));
	
	/**
	 * States of the United States. Two-word names keep their space, so "NewYork" is one edit from
	 * "New York" and still scores.
	 */
	String etats[]={"Alabama", "Alaska", "Arizona", "Arkansas", "Californie", "Caroline du Nord", "Caroline du Sud", "Colorado", "Connecticut", "Dakota", "Dakota du Nord", "Dakota du Sud", "Delaware", "Idaho", "Illinois", "Indiana", "Iowa", "Kansas", "Kentucky", "Maine", "Maryland", "Massachusetts", "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana", "Nebraska", "Nevada", "New Hampshire", "New Jersey", "New York", "Nouveau Mexique", "Ohio", "Oklahoma", "Oregon", "Tennessee", "Texas", "Vermont", "Virginie", "Virginie Occidentale", "Washington", "Wisconsin", "Wyoming"};
	String lettres_etats[]={"A", "C", "D", "I", "K", "M", "N", "O", "T", "V", "W"};
	List<String> lettres_etats_list = new ArrayList<>(Arrays.asList(lettres_etats));
	
	/**
	 * Singular and plural forms are separate entries, such as "Tarse" and "Tarses", so either
	 * spelling scores at distance zero.
	 */
	String os[]={"Acromion", "Apophyse coracoide", "Atlas", "Calcaneum", "Carpe", "Carpes", "Clavicule", "Clavicules", "Coccyx", "Cotes", "Coude", "Crane", "Cubitus", "Iliaque", "Ilion", "Ischion", "Mandibule", "Manubrium", "Manubrium sternal", "Metacarpe", "Metacarpes", "Metatarse", "Metatarses", "Pelvienne", "Perone", "Phalanges", "Pubis", "Radius", "Rotule", "Sacrum", "Sternum", "Symphyse pubienne", "Tarse", "Tarses", "Thorax", "Tibia", "Tibia Perone", "Vertebres", "Vertebres cervicales", "Vertebres lombaires", "Vertebres thoraciques", "Scaphoide", "Vertex", "Cheville", "Patella", "Scapula", "Marteau", "Enclume", "Etrier", "Osselet", "Maleole", "Machoire", "Maxillaire", "Hyoide", "Talus", "Calcaneus", "Naviculaire", "Cuboide", "Femur", "Parietal", "Cage thoracique", "Vomer"};
	String lettres_os[]={"A", "C", "I", "M", "P", "R", "S", "T", "V"};
	List<String> lettres_os_list = new ArrayList<>(Arrays.asList(lettres_os));
	
	/**
	 * Surnames only, some with particles. "de Gaulle" begins with a lower-case d, and because the
	 * initial is compared with equalsIgnoreCase, it still scores when D is drawn.
	 */
	String presidents_fr[]={"Bonaparte", "Thiers", "de Mac Mahon", "Grevy", "Carnot", "Casimir-Perier", "Faure", "Loubet", "Fallieres", "Poincare", "Deschanel", "Doumergue", "Doumer", "Lebrun", "Auriol", "Coty", "de Gaulle", "Poher", "Pompidou", "Giscard d'Estaing", "Mitterrand", "Chirac", "Sarkozy", "Hollande", "Blum", "Petain", "Giscard"};
	String lettres_presidents_fr[]={"A", "B", "C", "D", "F", "G", "H", "L", "M", "P", "S", "T"};
	List<String> lettres_presidents_fr_list = new ArrayList<>(Arrays.asList(lettres_presidents_fr));
	
	/**
	 * Surnames shared by several presidents appear more than once, such as "Adams" and
	 * "Roosevelt". One match is enough to score.
	 */
	String presidents_eu[]={"Washington", "Adams", "Jefferson", "Madison", "Monroe", "Adams", "Jackson", "Van Buren", "Harrison", "Tyler", "Polk", "Taylor", "Fillmore", "Pierce", "Buchanan", "Lincoln", "Johnson", "Grant", "Hayes", "Garfield", "Arthur", "Cleveland", "Harrison", "McKinley", "Roosevelt", "Taft", "Wilson", "Harding", "Coolidge", "Hoover", "Roosevelt", "Truman", "Eisenhower", "Kennedy", "Johnson", "Nixon", "Ford", "Carter", "Reagan", "Bush", "Clinton", "Bush", "Obama"};
	String lettres_presidents_eu[]={"A","B","C","E","F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "T", "V", "W"};
	List<String> lettres_presidents_eu_list = new ArrayList<>(Arrays.asList(lettres_presidents_eu));
	
	/**
	 * Verbs for animal cries, plus one noun form, "Belement", which is also accepted under B.
	 */
	String verbes_cris_anim[]={"Babiller", "Barbarouffer", "Bareter", "Barrir", "Barrisser", "Barronner", "Bavarder", "Begueter", "Beler", "Belotter", "Beugler", "Blaterer", "Boubouler", "Brailler", "Braire", "Brame", "Bramer", "Brourir", "Bubuler", "Butir", "Cacaber", "Cacarder", "Cageole", "Cageoler", "Cagnarder", "Cagnetter", "Cajacter", "Cajoler", "Cancaner", "Caqueter", "Caracouler", "Carcailler", "Causer", "Chanter", "Chevroter", "Chicoter", "Chucheter", "Chuchoter", "Chuinter", "Clabauder", "Clapir", "Claqueter", "Clatir", "Clattir", "Cloquer", "Clousser", "Coasser", "Cocailler", "Cocarder", "Coclorer", "Codequer", "Concoureger", "Coqueliner", "Coqueriquer", "Corailler", "Corbiner", "Coucasser", "Coucouanner", "Couine", "Couiner", "Courcailler", "Crailler", "Craquer", "Craqueter", "Creteller", "Criailler", "Crier", "Croailler", "Croasse", "Croasser", "Crouler", "Crouter", "Gajoler", "Gazouiller", "Gemir", "Glapir", "Glatir", "Glotorrer", "Glottorer", "Glougloter", "Glouglouter", "Glousser", "Grailler", "Grincer", "Gringoter", "Gringotter", "Grisoller", "Grogner", "Grommeler", "Gronder", "Grouiner", "Hennir", "Hioquer", "Holer", "Huer", "Huir", "Hululer", "Hurler", "Jaboter", "Jacasser", "Japper", "Jargonner", "Jaser", "Margauder", "Margoter", "Margotter", "Meugler", "Miauler", "Mugir", "Parler", "Pepier", "Peupleuter", "Piailler", "Pialer", "Piauler", "Piauter", "Picasser", "Pirouiter", "Pisoter", "Pituiter", "Pleurer", "Pupuler", "Puputer", "Railler", "Raire", "Raler", "Ramager", "Rappeler", "Rauquer", "Reclamer", "Reer", "Renacler", "Ricaner", "Ronronner", "Rossignoler", "Roter", "Roucouler", "Rugir", "Tirailler", "Tirelier", "Tirelirer", "Titiner", "Triduler", "Triller", "Trisser", "Trompeter", "Trompetter", "Truffler", "Truissoter", "Turluter", "Turlutter", "Tutuber","Belement"};
	String lettres_verbes_cris_anim[]={"B", "C", "G", "H", "J", "M", "P", "R", "T"};
	List<String> lettres_verbes_cris_anim_list = new ArrayList<>(Arrays.asList(lettres_verbes_cris_anim));
	
	/**
	 * Names are written without accents, as in "Francais". An accented answer like "Français" is
	 * one substitution away and still scores.
	 */
	String langues[]={"Afrikaans", "Albanais", "Allemand", "Amharique", "Anglais", "Anguar", "Arabe", "Araona", "Armenien", "Aymara", "Azeri", "Basque", "Baure", "Bengali", "Bichelamar", "Birman", "Bielorusse", "Bulgare", "Besiro", "Canichana", "Cantonais", "Carolinien", "Catalan", "Cavinena", "Cayubaba", "Chamorro", "Chichewa", "Chimane", "Chinois", "Chacobo", "Cinghalais", "Coreen", "Croate", "Creole", "Creole de Guinee-Bissau", "Creole haitien", "Creole seychellois", "Danois", "Divehi", "Dzongkha", "Ese 'Ejja", "Espagnol", "Estonien", "Fidjien", "Filipino", "Finnois", "Francais", "Galicien", "Gallois", "Gilbertin", "Grec", "Guarani", "Guarasu\u2019we", "Guarayu", "Georgien", "Hatohabei", "Hawaien", "Hindi", "Hindoustani", "Hiri Motu", "Hongrois", "Hebreu", "Iban", "Indonesien", "Inuktitut", "Irlandais", "Islandais", "Italien", "Itonama", "Kallawaya", "Kazakh", "Khmer", "Kichwa", "Kirghiz", "Kirundi", "Kiswahili", "Ladin", "Langue des signes", "Langue des signes neo-zelandaise", "Lao", "Latin", "Leko", "Letton", "Limbourgeois", "Lituanien", "Luxembourgeois", "Machineri", "Macedonien", "Malais", "Malgache", "Maltais", "Mannois", "Maori", "Maori des Iles Cook", "Maropa", "Marshallais", "Mirandais", "Mojeno", "Mojeno-Ignaciano", "Mojeno-Trinitario", "Mongol", "Montenegrin", "More", "Moseten", "Movima", "Nauruan", "Ndebele", "Norvegien", "Neerlandais", "Nepalais", "Occitan-Aranais", "Ourdou", "Ouzbek", "Ouighour", "Pacahuara", "Pachto", "Paluan", "Persan", "Polonais", "Portugais", "Puquina", "Romanche", "Roumain", "Russe", "Ruthene", "Samoan", "Sango", "Sarde", "Serbe", "Sesotho", "Shikomor", "Shona", "Shuar", "Sindebele", "Siriono", "Slovaque", "Slovene", "Somali", "Sorabe", "Sotho", "Sotho du Nord", "Sotho du Sud", "Suedois", "Swati", "Tacana", "Tadjik", "Tamazight", "Tamoul", "Tapiete", "Tcheque", "Thai", "Tibetain", "Tigrinya", "Tok Pisin", "Tonguien", "Toromona", "Tsonga", "Tswana", "Turc", "Turkmene", "Tuvaluan", "Tetoum","Mandarin"};
	String lettres_langues[]={"A", "B", "C", "D", "E", "F", "G", "H", "I", "K", "L", "M", "N", "O", "P", "R", "S", "T"};
	List<String> lettres_langues_list = new ArrayList<>(Arrays.asList(lettres_langues));
	
	/**
	 * Each currency appears alone and with its adjective, as in "Peso" and "Peso argentin". Either
	 * form scores under P.
	 */
	String monnaies[]={"Afghani", "Ariary", "Ariary malgache", "Baht", "Balboa", "Balboa panameen", "Birr", "Birr ethiopien", "Boliviano", "Boliviano bolivien", "Bolivar", "Bolivar venezuelien", "Cedi", "Colon", "Colon costaricien", "Couronne", "Couronne danois", "Couronne islandaise", "Couronne norvegienne", "Couronne suedoise", "Couronne tcheque", "Cordoba", "Cordoba nicaraguayen", "Dalasi", "Dalasi gambien", "Denar", "Dinar", "Dinar Algerien", "Dinar bahreini", "Dinar irakien", "Dinar jordanien", "Dinar koweitien", "Dinar libyen", "Dinar serbe", "Dinar tunisien", "Dirham", "Dirham des Emirats arabes unis", "Dirham marocain", "Dirham emirati", "Dobra", "Dobra santomeen", "Dollar", "Dollar americain", "Dollar americain", "Dollar americain", "Dollar americain", "Dollar americain", "Dollar americain", "Dollar australien", "Dollar australien", "Dollar australien", "Dollar australien", "Dollar bahameen", "Dollar barbadien", "Dollar belizien", "Dollar canadien", "Dollar de Brunei", "Dollar de Fidji", "Dollar de Singapour", "Dollar de Surinam", "Dollar des Caraibes orientales", "Dollar des Caraibes orientales", "Dollar des iles Salomon", "Dollar du Zimbabwe", "Dollar est-caribeen", "Dollar guyanien", "Dollar jamaicain", "Dollar liberien", "Dollar namibien", "Dollar neo-zelandais", "Dollar trinidadien", "Dong", "Dram", "Escudo", "Escudo cap-verdien", "Euro", "Forint", "Forint hongrois", "Franc CFA", "Franc burundais", "Franc comorien", "Franc congolais", "Franc de Djibouti", "Franc guineen", "Franc rwandais", "Franc suisse", "Gourde", "Gourde haitienne", "Guarani", "Guarani paraguayen", "Kina", "Kip", "Krona", "Kuna", "Kwacha", "Kwacha malawien", "Kwacha zambien", "Kwanza", "Kwanza angolais", "Kyat", "Lari", "Lats letton", "Lek", "Lek albanais", "Lempira", "Lempira hondurien", "Leone", "Leone sierra-leonais", "Leu", "Leu moldave", "Leu roumain", "Lev", "Lev bulgare", "Lilangeni", "Lilangeni swazilandais", "Lira", "Lire", "Litas", "Livre", "Livre libanaise", "Livre soudanaise", "Livre sterling", "Livre sud-soudanaise", "Livre syrienne", "Livre turque", "Livre egyptienne", "Loti", "Loti lesothan", "Manat", "Manat azerbaidjanais", "Manat turkmene", "Marka", "Metical", "Metical mozambicain", "Naira", "Naira nigerian", "Nakfa", "Nakfa erythreen", "Ngultrum", "Nouveau dollar de Taiwan", "Nu", "Nuevo sol", "Nuevo sol peruvien", "Pa'anga", "Peso", "Peso argentin", "Peso chilien", "Peso colombien", "Peso cubain", "Peso dominicain", "Peso mexicain", "Peso philippin", "Peso uruguayen", "Pula", "Pula botswanais", "Rand", "Rand sud-africain", "Rial", "Rial iranien", "Rial omanais", "Rial yemenite", "Riel", "Ringgit", "Riyal", "Riyal qatari", "Riyal saoudien", "Rouble", "Rouble", "Rouble bielorusse", "Rouble russe", "Roupie", "Roupie indienne", "Roupie indonesienne", "Roupie maldivienne", "Roupie mauricienne", "Roupie nepalaise", "Roupie pakistanaise", "Roupie seychelloise", "Rufiyaa", "Real", "Real bresilien", "Shekel", "Shilling", "Shilling kenyan", "Shilling ougandais", "Shilling somalien", "Shilling tanzanien", "Som", "Somoni", "Sum", "Taka", "Tala", "Tenge", "Tugrik", "Sucre", "Penny", "Pound"};
	String lettres_monnaies[]={"A", "B", "C", "D", "E", "F", "G", "K", "L", "M", "N", "P", "R", "S", "T"};
	List<String> lettres_monnaies_list = new ArrayList<>(Arrays.asList(lettres_monnaies));
	
	/**
	 * The answers for this category and the next four are read from Couleurs, Metiers, Outils,
	 * Sports and Transports; this class keeps only their letters.
	 */
	String lettres_couleurs[]={"A", "B", "C", "E", "F", "G", "J", "L", "M", "N", "O", "P", "R", "V"};
	List<String> lettres_couleurs_list = new ArrayList<>(Arrays.asList(lettres_couleurs));
	
	String lettres_metiers[]={"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "L", "M", "N", "O", "P", "R", "S", "T"};
	List<String> lettres_metiers_list = new ArrayList<>(Arrays.asList(lettres_metiers));
	
	String lettres_outils[]={"A", "C", "F", "P", "S", "T"};
	List<String> lettres_outils_list = new ArrayList<>(Arrays.asList(lettres_outils));
	
	String lettres_sports[]={"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "M", "P", "R", "S", "T"};
	List<String> lettres_sports_list = new ArrayList<>(Arrays.asList(lettres_sports));
	
	String lettres_transports[]={"A", "B", "C", "D", "F", "H", "L", "M", "N", "P", "R", "S", "T"};
	List<String> lettres_transports_list = new ArrayList<>(Arrays.asList(lettres_transports));
	
	/**
	 * The 22 labels that Next draws from. These exact strings, accents included, are shown to the
	 * player and select the branches in Next and verif_reponse. A label changed here must also be
	 * changed in Next's refill literal and in both branch tests.
	 */
	String liste_categorie[]={"Département Français","Région Française","Signe du Zodiaque","Pays","Capitale","Planète","Constructeur automobile","Fruit/Légume","Instrument de musique","Mammifère","Etat des Etats-unis","Os du corps humain","Président Français","Président des Etats-unis","Verbe de cri d'animal","Langue officielle","Monnaie en circulation","Couleur","Métier", "Outil","Sport","Moyen de transport"};
	/**
	 * Working copy of the labels. Next removes one per draw and refills it when empty, so every
	 * category comes up once before any repeats.
	 */
	List<String> categorie_list = new ArrayList<>(Arrays.asList(liste_categorie));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The base class runs first, as Activity requires, before the layout is set and views are
		// looked up.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		
		// Sound
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		// SOUND1 is mapped to the beep and SOUND2 to the error buzz, each loaded with priority 1.
		soundsMap = new HashMap<>();
		soundsMap.put(SOUND1, soundPool.load(this, R.raw.beep_2, 1));
		soundsMap.put(SOUND2, soundPool.load(this, R.raw.buzz_error, 1));
		
		// Initialisation Parametres
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		bool_sound = settings.getBoolean("sound", false);
		bool_vibrate = settings.getBoolean("vibrate", false);
		bool_back = settings.getBoolean("back", true);
		back_choice = settings.getInt("choice", 2);
		
		
		gameLayout = findViewById(R.id.linear_game);
		// Hidden until the intro ends. Besides the look, this keeps onResume, which runs right
		// after onCreate, from starting a countdown during the intro.
		gameLayout.setVisibility(View.INVISIBLE);

		imageView = findViewById(R.id.back_image);
		btnPause = findViewById(R.id.btnPause);
		txtScore = findViewById(R.id.txtScore);
		bar=findViewById(R.id.progress_bar);
		txtCategorie = findViewById(R.id.txtCategorie);
		txtLetter = findViewById(R.id.txtLetter);
		editAnswer = findViewById(R.id.editAnswer);
		btnCheck = findViewById(R.id.btnCheck);
		// The service is cast to Vibrator and kept for the taps and the wrong-answer buzz.
		vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

		// Pts Clignotants
		pt1 = findViewById(R.id.p1);
		pt2 = findViewById(R.id.p2);
		pt3 = findViewById(R.id.p3);
		
		// With the background option off, the background is removed and the default text colors
		// stay. Otherwise back_choice picks the paper images for 1, or the slate images for any
		// other value.
		if(!bool_back){
			imageView.setBackgroundDrawable(null);
		} else {
			if(back_choice == 1){
				imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_paper));
				editAnswer.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_p));
				
				pt1.setImageResource(R.drawable.point_p1_p);
				pt2.setImageResource(R.drawable.point_p2_p);
				pt3.setImageResource(R.drawable.point_p3_p);

			} else {
				// Slate theme: the labels turn white to stand out on the dark image, while the
				// answer text is set to black for its own field image.
				imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_slate));
				editAnswer.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_a));
				txtCategorie.setTextColor(Color.WHITE);
				editAnswer.setTextColor(Color.BLACK);
				txtLetter.setTextColor(Color.WHITE);
				
				pt1.setImageResource(R.drawable.point_p1_a);
				pt2.setImageResource(R.drawable.point_p2_a);
				pt3.setImageResource(R.drawable.point_p3_a);
			}
		}
		

		// Keeps the drawn letter at the front of the field. When the player erases everything,
		// onTextChanged appends the letter again. The append fires the watcher once more, but the
		// text is no longer empty, so it stops there.
		editAnswer.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { 
				if(editAnswer.getText().toString().equals(""))
				{
					// Skipped while Next rewrites the field. Next clears the field and then
					// appends the letter itself, so a re-insert here would leave the letter twice,
					// as in "AA".
					if(!verif)
					{
						editAnswer.append(txtLetter.getText().toString());
					}
				}
				
			}
			@Override
			public void afterTextChanged(Editable s) { }
			});


		// The check button doubles as a skip button, depending on whether anything besides the
		// letter was typed.
		btnCheck.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				// A short 50 ms tap feedback, whichever path follows.
				if(bool_vibrate)
					vibe.vibrate(50);
				
				// A field that holds only the letter, or nothing, counts as a skip, not a wrong
				// answer. It is logged as no answer, and the countdown restarts 3000 ms lower, so
				// 50000 ms left becomes 47000.
				if(editAnswer.length() <= 1)
				{
					// Sauvegarde Listes
					save_letter_next();
					
					// Reset Chrono
					counter.cancel();
					// With fewer than 3000 ms left, the new duration is zero or negative.
					// CountDownTimer then calls onFinish without any tick, and the round ends.
					counter = new MyCount(time-3000, 1);
					counter.start();
					
					// Next Categorie/Lettre
					Next();
				}
				else
				{
					// verif_reponse scores the answer, restarts the countdown and draws the next
					// prompt by itself.
					verif_reponse();
				}
		}});
		// Pause stops the countdown and shows a dialog whose only button resumes the game.
		btnPause.setOnClickListener(new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				if(bool_vibrate)
					vibe.vibrate(50);
				
				// A 500 ms fade of the pause button, shown as feedback for the tap.
				Animation fade = new AlphaAnimation(0.0f, 1.0f);
				fade.setDuration(500);
				btnPause.startAnimation(fade);
		
				//Pause
				counter.cancel();
				// The countdown is already cancelled, and time still holds the value from the last
				// tick, so the OK button resumes from exactly there.
				AlertDialog.Builder builder = new AlertDialog.Builder(Game.this);
        		builder.setIcon(null);
                builder.setTitle("Pause")                    
                .setMessage("Reprendre le jeu ?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                	public void onClick(DialogInterface arg0, int arg1) {
                		// Resuming draws a new category and letter, so the paused prompt is not
                		// shown again. The setText that follows runs with verif false, so the
                		// watcher puts the new letter back and the field ends up holding just that
                		// letter.
                		Next();
        				editAnswer.setText("");
        				// Restarts with the remaining time, with no bonus or penalty.
        				counter = new MyCount(time, 1);
						counter.start();
                }});
                // Stored so that onResume can see the dialog is still up and leave the countdown
                // stopped.
                dialog = builder.create();
        		dialog.show();
				
			}
				
		});
		
		// The font is loaded from assets once and shared by the four text views below.
		Typeface font_content = Typeface.createFromAsset(getAssets(), "laCartoonerie.TTF");
		
		txtCategorie.setTypeface(font_content);
		txtLetter.setTypeface(font_content);
		txtScore.setTypeface(font_content);
		editAnswer.setTypeface(font_content);
		
		
		//Random
		myRandomL = new Random();

		// Intro: each dot fades in over 1000 ms, and the next one starts from the previous one's
		// onAnimationEnd. The three run in sequence, about 3 s in all, before the board fades in
		// over 500 ms.
		Animation a1 = new AlphaAnimation(0.0f, 1.0f);
		a1.setDuration(1000);	
		pt1.startAnimation(a1);
		a1.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				// The dot is made visible as its fade begins, so it appears through the animation.
				pt1.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) { }
			
			@Override
			public void onAnimationEnd(Animation animation) {

				Animation a2 = new AlphaAnimation(0.0f, 1.0f);
				a2.setDuration(1000);
				pt2.startAnimation(a2);
				a2.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						pt2.setVisibility(View.VISIBLE);
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) { }
					
					@Override
					public void onAnimationEnd(Animation animation) {

						Animation a3 = new AlphaAnimation(0.0f, 1.0f);
						a3.setDuration(1000);
						pt3.startAnimation(a3);
						a3.setAnimationListener(new AnimationListener() {
							
							@Override
							public void onAnimationStart(Animation animation) {
								pt3.setVisibility(View.VISIBLE);
							}
							
							@Override
							public void onAnimationRepeat(Animation animation) { }
							
							@Override
							public void onAnimationEnd(Animation animation) {
								
								// GONE rather than INVISIBLE, so the dots stop taking layout space
								// once the board shows.
								pt1.setVisibility(View.GONE);
								pt2.setVisibility(View.GONE);
								pt3.setVisibility(View.GONE);
								
								Animation a4 = new AlphaAnimation(0.0f, 1.0f);
								a4.setDuration(500);
								gameLayout.startAnimation(a4);

								a4.setAnimationListener(new AnimationListener() {
									
									@Override
									public void onAnimationStart(Animation animation) {
										// The board becomes visible at the start of its fade. From
										// here on onResume can restart the countdown.
										gameLayout.setVisibility(View.VISIBLE);
										
										// Next runs at the start of the fade, so the board appears
										// with a category, a letter and a pre-filled field already
										// in place.
										Next();

										// The custom keyboard slides in together with the board.
										showKeyboardWithAnimation();

										// The first countdown is a fixed 120000 ms, not time. It
										// starts with the board, so check and pause, usable from
										// now on, always find a timer in counter.
										counter = new MyCount(120000, 1);
										counter.start();
									}
									
									@Override
									public void onAnimationRepeat(Animation animation) { }
									
									@Override
									public void onAnimationEnd(Animation animation) { }
								});						
							}
						});
					}
				});		
			}
		});
		
		// Create the Keyboard
		mKeyboard= new Keyboard(this,R.xml.keyboard);
 
		// Lookup the KeyboardView
		mKeyboardView= findViewById(R.id.keyboard_view);
		// Attach the keyboard to the view
		mKeyboardView.setKeyboard( mKeyboard );
 
		// Listen
		mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(this));
	}

    /**
     * Slides the custom keyboard in from the bottom only when it is GONE; if it is already visible
     * or INVISIBLE, nothing happens. The loaded animation is handed to
     * CustomKeyboardView.showWithAnimation.
     */
    private void showKeyboardWithAnimation() {
        if(mKeyboardView.getVisibility() == View.GONE)
        {     
        	// slide in animation from bottom
            final Animation animation =  AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
            mKeyboardView.showWithAnimation(animation);
        }
    }
	
    /**
     * Draws the next category, then a letter for it, both without replacement. Each draw picks a
     * random index into what is left, shows that item, removes it and rebuilds the matching array.
     * An empty list is refilled first. It ends by resetting the answer field to the new letter.
     */
    private void Next()
	{	
		// Raised first so that the field clear at the end does not trigger the watcher's
		// re-insert.
		verif = true;	
		
		// Categorie tirée au hasard, sans répétition avant d'avoir épuisé la liste
		if(categorie_list.isEmpty())
		{
			// All 22 labels were used, so the array and list start over from the full set. This
			// literal must list the same labels as the field initializer.
			liste_categorie=new String[]{"Département Français","Région Française","Signe du Zodiaque","Pays","Capitale","Planète","Constructeur automobile","Fruit/Légume","Instrument de musique","Mammifère","Etat des Etats-unis","Os du corps humain","Président Français","Président des Etats-unis","Verbe de cri d'animal","Langue officielle","Monnaie en circulation","Couleur","Métier", "Outil","Sport","Moyen de transport"};
			categorie_list = new ArrayList<>(Arrays.asList(liste_categorie));
		}
			
		// nextInt(size) returns 0 to size-1. Example: with 22 labels left, index 4 gives
		// "Capitale". It is shown, removed from the list, and the array is rebuilt with the 21
		// labels that remain, in list order.
		nbr_alea_categorie = myRandomL.nextInt(categorie_list.size());

			
		// Reads the array at the list's index. This is valid because the array is rebuilt from the
		// list after every removal, so both always hold the same items in the same order.
		txtCategorie.setText(liste_categorie[nbr_alea_categorie]);
		categorie_list.remove(nbr_alea_categorie);
		// Rebuilt so that the next draw can index the array with a position taken from the list.
		liste_categorie = categorie_list.toArray(new String[categorie_list.size()]);
		
		// Lettre Random par rapport à categorie
		
		if(txtCategorie.getText().toString().equals("Département Français")){
			if(lettres_departements_list.isEmpty())
			{
				lettres_departements=new String[]{"A", "B", "C", "D", "E", "G", "H", "I", "L", "M", "N", "O", "P", "S", "T", "V", "Y"};
				lettres_departements_list = new ArrayList<>(Arrays.asList(lettres_departements));
			}
			// With all 17 letters left, index 16 gives "Y". Sixteen then remain, and after all 17
			// are drawn the empty list is refilled on the next "Département Français" prompt.
			nbr_alea_lettre = myRandomL.nextInt(lettres_departements_list.size());
			txtLetter.setText(lettres_departements[nbr_alea_lettre]);
			lettres_departements_list.remove(nbr_alea_lettre);
			lettres_departements = lettres_departements_list.toArray(new String[lettres_departements_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Région Française")){
			if(lettres_regions_list.isEmpty())
			{
				lettres_regions=new String[]{"A", "B", "C", "F", "G", "H", "I", "L", "M", "N", "P"};
				lettres_regions_list = new ArrayList<>(Arrays.asList(lettres_regions));
			}
			// Eleven letters. If index 3 gives "F", the list becomes A, B, C, G, H, I, L, M, N, P,
			// and the next pick at index 3 gives "G", which shows why the array is rebuilt after
			// each removal.
			nbr_alea_lettre = myRandomL.nextInt(lettres_regions_list.size());
			txtLetter.setText(lettres_regions[nbr_alea_lettre]);
			lettres_regions_list.remove(nbr_alea_lettre);
			lettres_regions = lettres_regions_list.toArray(new String[lettres_regions_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Signe du Zodiaque")){
			if(lettres_signes_zodiaque_list.isEmpty())
			{
				lettres_signes_zodiaque=new String[]{"B", "C", "G", "L", "P", "S", "T", "V"};
				lettres_signes_zodiaque_list = new ArrayList<>(Arrays.asList(lettres_signes_zodiaque));
			}
			// Eight letters, so every ninth "Signe du Zodiaque" prompt starts a new round of
			// letters.
			nbr_alea_lettre = myRandomL.nextInt(lettres_signes_zodiaque_list.size());
			txtLetter.setText(lettres_signes_zodiaque[nbr_alea_lettre]);
			lettres_signes_zodiaque_list.remove(nbr_alea_lettre);
			lettres_signes_zodiaque = lettres_signes_zodiaque_list.toArray(new String[lettres_signes_zodiaque_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Pays")){
			if(lettres_pays_list.isEmpty())
			{
				lettres_pays=new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "U", "V"};
				lettres_pays_list = new ArrayList<>(Arrays.asList(lettres_pays));
			}
			// Twenty-one letters, the largest pool here; index 20 on a full list gives "V".
			nbr_alea_lettre = myRandomL.nextInt(lettres_pays_list.size());
			txtLetter.setText(lettres_pays[nbr_alea_lettre]);
			lettres_pays_list.remove(nbr_alea_lettre);
			lettres_pays = lettres_pays_list.toArray(new String[lettres_pays_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Capitale")){
			if(lettres_capitales_list.isEmpty())
			{
				lettres_capitales=new String[]{"A","B","C","D","F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "V", "W", "Y"};
				lettres_capitales_list = new ArrayList<>(Arrays.asList(lettres_capitales));
			}
			// The letters E, I, Q, U, X and Z are missing from these 20, so capital prompts never
			// draw them.
			nbr_alea_lettre = myRandomL.nextInt(lettres_capitales_list.size());
			txtLetter.setText(lettres_capitales[nbr_alea_lettre]);
			lettres_capitales_list.remove(nbr_alea_lettre);
			lettres_capitales = lettres_capitales_list.toArray(new String[lettres_capitales_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Planète")){
			if(lettres_planetes_list.isEmpty())
			{
				lettres_planetes=new String[]{"J", "M", "N", "S", "T", "U", "V"};
				lettres_planetes_list = new ArrayList<>(Arrays.asList(lettres_planetes));
			}
			// Seven letters; index 1 on a full list gives "M", which Mars and Mercure share.
			nbr_alea_lettre = myRandomL.nextInt(lettres_planetes_list.size());
			txtLetter.setText(lettres_planetes[nbr_alea_lettre]);
			lettres_planetes_list.remove(nbr_alea_lettre);
			lettres_planetes = lettres_planetes_list.toArray(new String[lettres_planetes_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Constructeur automobile")){
			if(lettres_marqv_list.isEmpty())
			{
				lettres_marqv=new String[]{"A", "B", "C", "D", "F", "G", "H", "I", "J", "L", "M", "P", "R", "S", "T", "V"};
				lettres_marqv_list = new ArrayList<>(Arrays.asList(lettres_marqv));
			}
			// Sixteen letters; index 12 on a full list gives "R".
			nbr_alea_lettre = myRandomL.nextInt(lettres_marqv_list.size());
			txtLetter.setText(lettres_marqv[nbr_alea_lettre]);
			lettres_marqv_list.remove(nbr_alea_lettre);
			lettres_marqv = lettres_marqv_list.toArray(new String[lettres_marqv_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Fruit/Légume")){
			if(lettres_fruits_legumes_list.isEmpty())
			{
				lettres_fruits_legumes=new String[]{"A", "B", "C", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T"};
				lettres_fruits_legumes_list = new ArrayList<>(Arrays.asList(lettres_fruits_legumes));
			}
			nbr_alea_lettre = myRandomL.nextInt(lettres_fruits_legumes_list.size());
			txtLetter.setText(lettres_fruits_legumes[nbr_alea_lettre]);
			lettres_fruits_legumes_list.remove(nbr_alea_lettre);
			lettres_fruits_legumes = lettres_fruits_legumes_list.toArray(new String[lettres_fruits_legumes_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Instrument de musique")){
			if(lettres_instruments_musique_list.isEmpty())
			{
				lettres_instruments_musique=new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "M", "N", "O", "P", "R", "T"};
				lettres_instruments_musique_list = new ArrayList<>(Arrays.asList(lettres_instruments_musique));
			}
			// Fourteen letters; index 8 on a full list gives "M".
			nbr_alea_lettre = myRandomL.nextInt(lettres_instruments_musique_list.size());
			txtLetter.setText(lettres_instruments_musique[nbr_alea_lettre]);
			lettres_instruments_musique_list.remove(nbr_alea_lettre);
			lettres_instruments_musique = lettres_instruments_musique_list.toArray(new String[lettres_instruments_musique_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Mammifère")){
			if(lettres_mammiferes_list.isEmpty())
			{
				lettres_mammiferes=new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "V"};
				lettres_mammiferes_list = new ArrayList<>(Arrays.asList(lettres_mammiferes));
			}
			// Twenty letters: every letter except Q, U, W, X, Y and Z.
			nbr_alea_lettre = myRandomL.nextInt(lettres_mammiferes_list.size());
			txtLetter.setText(lettres_mammiferes[nbr_alea_lettre]);
			lettres_mammiferes_list.remove(nbr_alea_lettre);
			lettres_mammiferes = lettres_mammiferes_list.toArray(new String[lettres_mammiferes_list.size()]);
		}
		
		// Runs only when the label reads "Organe du corps humain", drawing from its ten letters.
		if(txtCategorie.getText().toString().equals("Organe du corps humain")){
			if(lettres_organes_list.isEmpty())
			{
				lettres_organes=new String[]{"C", "D", "G", "L", "M", "O", "P", "R", "T", "V"};
				lettres_organes_list = new ArrayList<>(Arrays.asList(lettres_organes));
			}
			nbr_alea_lettre = myRandomL.nextInt(lettres_organes_list.size());
			txtLetter.setText(lettres_organes[nbr_alea_lettre]);
			lettres_organes_list.remove(nbr_alea_lettre);
			lettres_organes = lettres_organes_list.toArray(new String[lettres_organes_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Etat des Etats-unis")){
			if(lettres_etats_list.isEmpty())
			{
				lettres_etats=new String[]{"A", "C", "D", "I", "K", "M", "N", "O", "T", "V", "W"};
				lettres_etats_list = new ArrayList<>(Arrays.asList(lettres_etats));
			}
			// Eleven letters; index 10 on a full list gives "W".
			nbr_alea_lettre = myRandomL.nextInt(lettres_etats_list.size());
			txtLetter.setText(lettres_etats[nbr_alea_lettre]);
			lettres_etats_list.remove(nbr_alea_lettre);
			lettres_etats = lettres_etats_list.toArray(new String[lettres_etats_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Os du corps humain")){
			if(lettres_os_list.isEmpty())
			{
				lettres_os=new String[]{"A", "C", "I", "M", "P", "R", "S", "T", "V"};
				lettres_os_list = new ArrayList<>(Arrays.asList(lettres_os));
			}
			// Nine letters; index 0 on a full list gives "A".
			nbr_alea_lettre = myRandomL.nextInt(lettres_os_list.size());
			txtLetter.setText(lettres_os[nbr_alea_lettre]);
			lettres_os_list.remove(nbr_alea_lettre);
			lettres_os = lettres_os_list.toArray(new String[lettres_os_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Président Français")){
			if(lettres_presidents_fr_list.isEmpty())
			{
				lettres_presidents_fr=new String[]{"A", "B", "C", "D", "F", "G", "H", "L", "M", "P", "S", "T"};
				lettres_presidents_fr_list = new ArrayList<>(Arrays.asList(lettres_presidents_fr));
			}
			// Twelve letters; index 3 on a full list gives "D", which de Gaulle, Deschanel, Doumer
			// and Doumergue share.
			nbr_alea_lettre = myRandomL.nextInt(lettres_presidents_fr_list.size());
			txtLetter.setText(lettres_presidents_fr[nbr_alea_lettre]);
			lettres_presidents_fr_list.remove(nbr_alea_lettre);
			lettres_presidents_fr = lettres_presidents_fr_list.toArray(new String[lettres_presidents_fr_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Président des Etats-unis")){
			if(lettres_presidents_eu_list.isEmpty())
			{
				lettres_presidents_eu=new String[]{"A", "B", "C", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "T", "V", "W"};
				lettres_presidents_eu_list = new ArrayList<>(Arrays.asList(lettres_presidents_eu));
			}
			// Eighteen letters; index 17 on a full list gives "W".
			nbr_alea_lettre = myRandomL.nextInt(lettres_presidents_eu_list.size());
			txtLetter.setText(lettres_presidents_eu[nbr_alea_lettre]);
			lettres_presidents_eu_list.remove(nbr_alea_lettre);
			lettres_presidents_eu = lettres_presidents_eu_list.toArray(new String[lettres_presidents_eu_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Verbe de cri d'animal")){
			if(lettres_verbes_cris_anim_list.isEmpty())
			{
				lettres_verbes_cris_anim=new String[]{"B", "C", "G", "H", "J", "M", "P", "R", "T"};
				lettres_verbes_cris_anim_list = new ArrayList<>(Arrays.asList(lettres_verbes_cris_anim));
			}
			// Nine letters, so every tenth prompt of this category starts a new round of letters.
			nbr_alea_lettre = myRandomL.nextInt(lettres_verbes_cris_anim_list.size());
			txtLetter.setText(lettres_verbes_cris_anim[nbr_alea_lettre]);
			lettres_verbes_cris_anim_list.remove(nbr_alea_lettre);
			lettres_verbes_cris_anim = lettres_verbes_cris_anim_list.toArray(new String[lettres_verbes_cris_anim_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Langue officielle")){
			if(lettres_langues_list.isEmpty())
			{
				lettres_langues=new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "K", "L", "M", "N", "O", "P", "R", "S", "T"};
				lettres_langues_list = new ArrayList<>(Arrays.asList(lettres_langues));
			}
			// Eighteen letters; index 9 on a full list gives "K".
			nbr_alea_lettre = myRandomL.nextInt(lettres_langues_list.size());
			txtLetter.setText(lettres_langues[nbr_alea_lettre]);
			lettres_langues_list.remove(nbr_alea_lettre);
			lettres_langues = lettres_langues_list.toArray(new String[lettres_langues_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Monnaie en circulation")){
			if(lettres_monnaies_list.isEmpty())
			{
				lettres_monnaies=new String[]{"A", "B", "C", "D", "E", "F", "G", "K", "L", "M", "N", "P", "R", "S", "T"};
				lettres_monnaies_list = new ArrayList<>(Arrays.asList(lettres_monnaies));
			}
			// Fifteen letters; index 4 on a full list gives "E".
			nbr_alea_lettre = myRandomL.nextInt(lettres_monnaies_list.size());
			txtLetter.setText(lettres_monnaies[nbr_alea_lettre]);
			lettres_monnaies_list.remove(nbr_alea_lettre);
			lettres_monnaies = lettres_monnaies_list.toArray(new String[lettres_monnaies_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Couleur")){
			if(lettres_couleurs_list.isEmpty())
			{
				lettres_couleurs=new String[]{"A", "B", "C", "E", "F", "G", "J", "L", "M", "N", "O", "P", "R", "V"};
				lettres_couleurs_list = new ArrayList<>(Arrays.asList(lettres_couleurs));
			}
			// Fourteen letters. Only the letters live here; the answers are in Couleurs.couleurs.
			nbr_alea_lettre = myRandomL.nextInt(lettres_couleurs_list.size());
			txtLetter.setText(lettres_couleurs[nbr_alea_lettre]);
			lettres_couleurs_list.remove(nbr_alea_lettre);
			lettres_couleurs = lettres_couleurs_list.toArray(new String[lettres_couleurs_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Métier")){
			if(lettres_metiers_list.isEmpty())
			{
				lettres_metiers=new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "L", "M", "N", "O", "P", "R", "S", "T"};
				lettres_metiers_list = new ArrayList<>(Arrays.asList(lettres_metiers));
			}
			// Eighteen letters. Only the letters live here; the answers are in Metiers.metiers.
			nbr_alea_lettre = myRandomL.nextInt(lettres_metiers_list.size());
			txtLetter.setText(lettres_metiers[nbr_alea_lettre]);
			lettres_metiers_list.remove(nbr_alea_lettre);
			lettres_metiers = lettres_metiers_list.toArray(new String[lettres_metiers_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Outil")){
			if(lettres_outils_list.isEmpty())
			{
				lettres_outils=new String[]{"A", "C", "F", "P", "S", "T"};
				lettres_outils_list = new ArrayList<>(Arrays.asList(lettres_outils));
			}
			// Six letters, the smallest pool, so every seventh "Outil" prompt starts a new round
			// of letters.
			nbr_alea_lettre = myRandomL.nextInt(lettres_outils_list.size());
			txtLetter.setText(lettres_outils[nbr_alea_lettre]);
			lettres_outils_list.remove(nbr_alea_lettre);
			lettres_outils = lettres_outils_list.toArray(new String[lettres_outils_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Sport")){
			if(lettres_sports_list.isEmpty())
			{
				lettres_sports=new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "M", "P", "R", "S", "T"};
				lettres_sports_list = new ArrayList<>(Arrays.asList(lettres_sports));
			}
			// Fifteen letters. Only the letters live here; the answers are in Sports.sports.
			nbr_alea_lettre = myRandomL.nextInt(lettres_sports_list.size());
			txtLetter.setText(lettres_sports[nbr_alea_lettre]);
			lettres_sports_list.remove(nbr_alea_lettre);
			lettres_sports = lettres_sports_list.toArray(new String[lettres_sports_list.size()]);
		}
		
		if(txtCategorie.getText().toString().equals("Moyen de transport")){
			if(lettres_transports_list.isEmpty())
			{
				lettres_transports=new String[]{"A", "B", "C", "D", "F", "H", "L", "M", "N", "P", "R", "S", "T"};
				lettres_transports_list = new ArrayList<>(Arrays.asList(lettres_transports));
			}
			// Thirteen letters. Only the letters live here; the answers are in
			// Transports.transports.
			nbr_alea_lettre = myRandomL.nextInt(lettres_transports_list.size());
			txtLetter.setText(lettres_transports[nbr_alea_lettre]);
			lettres_transports_list.remove(nbr_alea_lettre);
			lettres_transports = lettres_transports_list.toArray(new String[lettres_transports_list.size()]);
		}
		
		// The clear and the append run while verif is still true, so the watcher adds nothing. The
		// clear also drops the previous answer.
		editAnswer.setText("");
		editAnswer.append(txtLetter.getText().toString());
		// From here on, a field the player empties gets the letter back from the watcher.
		verif = false;
	}
	
	/**
	 * Scores the typed answer for the current category. Each entry of that category's array is
	 * compared with the lower-cased answer. The first entry that matches, ignoring case or within
	 * marge edits, and whose initial equals the drawn letter, scores once through
	 * verif_reponse_juste. With no match, the miss is logged and 6000 ms are taken off. Either
	 * way, Next follows.
	 */
	private void verif_reponse()
	{
		// Reset for each check, so a match on the previous prompt cannot leak into this one.
		rep_fausse = true;
		// The answer is checked against the drawn letter, so a word typed over the pre-filled
		// letter with another initial is not accepted.
		String c_lettre = txtLetter.getText().toString();

		if(txtCategorie.getText().toString().equals("Département Français"))
		{
			for(int i = 0; i < departements.length; i++)
			{
				// Both sides are lower-cased, so case never adds to the distance.
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),departements[i].toLowerCase());
				// Built from the entry's first character, so every entry must be non-empty.
				// equalsIgnoreCase lets a lower-case initial such as the d of "de Gaulle" match an
				// upper-case drawn letter.
				String base = ""+departements[i].charAt(0);
				// Always true when reached from the check button, which sends answers of one
				// character or less down the skip path.
				if(editAnswer.length() > 1)
				{
					// An answer is accepted if it equals an entry ignoring case, or is within
					// marge (2) edits of one, and that entry starts with the drawn letter.
					// Example: "Bresill" against "Bresil" is distance 1, so it is accepted.
					// "Bresilien" against "Bresil" is distance 3, so it is rejected by this entry.
					if((editAnswer.getText().toString().equalsIgnoreCase(departements[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Région Française"))
		{
			for(int i = 0; i < regions.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),regions[i].toLowerCase());
				String base = ""+regions[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter N: "Normandi" is one edit from "Normandie" and
					// scores, and "Nord" scores exactly.
					if((editAnswer.getText().toString().equalsIgnoreCase(regions[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Signe du Zodiaque"))
		{
			for(int i = 0; i < signes_zodiaque.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(Locale
				         .getDefault()),signes_zodiaque[i].toLowerCase());
				String base = ""+signes_zodiaque[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter S: "Scorpio" is one deletion from "Scorpion" and
					// scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(signes_zodiaque[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Pays"))
		{
			for(int i = 0; i < pays.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),pays[i].toLowerCase());
				String base = ""+pays[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter F: "Frence" is one substitution from "France" and
					// scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(pays[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Capitale"))
		{
			for(int i = 0; i < capitales.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),capitales[i].toLowerCase());
				String base = ""+capitales[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter L: "Londre" is one insertion from "Londres" and
					// scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(capitales[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Planète"))
		{
			for(int i = 0; i < planetes.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),planetes[i].toLowerCase());
				String base = ""+planetes[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter M: "Marz" is one substitution from "Mars" and
					// scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(planetes[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Constructeur automobile"))
		{
			for(int i = 0; i < marqv.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),marqv[i].toLowerCase());
				String base = ""+marqv[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter P: "Peugot" is one insertion from "Peugeot" and
					// scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(marqv[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Fruit/Légume"))
		{
			for(int i = 0; i < fruits_legumes.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),fruits_legumes[i].toLowerCase());
				String base = ""+fruits_legumes[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter P: "Pome" is one insertion from "Pomme" and scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(fruits_legumes[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Instrument de musique"))
		{
			for(int i = 0; i < instruments_musique.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),instruments_musique[i].toLowerCase());
				String base = ""+instruments_musique[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter G: "Gitare" is one insertion from "Guitare" and
					// scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(instruments_musique[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Mammifère"))
		{
			for(int i = 0; i < mammiferes.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),mammiferes[i].toLowerCase());
				String base = ""+mammiferes[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter L: "Lémurien" typed with its accent matches exactly,
					// and "Lemurien" is one substitution away, so both score.
					if((editAnswer.getText().toString().equalsIgnoreCase(mammiferes[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Organe du corps humain"))
		{
			for(int i = 0; i < organes.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),organes[i].toLowerCase());
				String base = ""+organes[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter C: "Coeur" scores exactly, and "Cerveaux" is one
					// deletion from "Cerveau".
					if((editAnswer.getText().toString().equalsIgnoreCase(organes[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Etat des Etats-unis"))
		{
			for(int i = 0; i < etats.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),etats[i].toLowerCase());
				String base = ""+etats[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter T: "Texas" scores exactly, and "Tenessee" is one
					// insertion from "Tennessee".
					if((editAnswer.getText().toString().equalsIgnoreCase(etats[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Os du corps humain"))
		{
			for(int i = 0; i < os.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),os[i].toLowerCase());
				String base = ""+os[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter T: "Tibia" and "Tibia Perone" are separate entries,
					// so either form scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(os[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Président Français"))
		{
			for(int i = 0; i < presidents_fr.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),presidents_fr[i].toLowerCase());
				String base = ""+presidents_fr[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter D: "De Gaulle" equals "de Gaulle" ignoring case, and
					// "Degaulle" is one insertion from it, so both score.
					if((editAnswer.getText().toString().equalsIgnoreCase(presidents_fr[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Président des Etats-unis"))
		{
			for(int i = 0; i < presidents_eu.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),presidents_eu[i].toLowerCase());
				String base = ""+presidents_eu[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter O: "Obama" scores exactly, and "Obamma" is one
					// deletion away.
					if((editAnswer.getText().toString().equalsIgnoreCase(presidents_eu[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Verbe de cri d'animal"))
		{
			for(int i = 0; i < verbes_cris_anim.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),verbes_cris_anim[i].toLowerCase());
				String base = ""+verbes_cris_anim[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter M: "Miaouler" is one deletion from "Miauler" and
					// scores.
					if((editAnswer.getText().toString().equalsIgnoreCase(verbes_cris_anim[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Langue officielle"))
		{
			for(int i = 0; i < langues.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),langues[i].toLowerCase());
				String base = ""+langues[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter F: "Francais" scores exactly, and "Français" with a
					// cedilla is one substitution away.
					if((editAnswer.getText().toString().equalsIgnoreCase(langues[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Monnaie en circulation"))
		{
			for(int i = 0; i < monnaies.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),monnaies[i].toLowerCase());
				String base = ""+monnaies[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// Example with the letter E: "Euro" scores exactly, and so does any answer
					// within two edits of it, such as "Eur".
					if((editAnswer.getText().toString().equalsIgnoreCase(monnaies[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Couleur"))
		{
			for(int i = 0; i < Couleurs.couleurs.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),Couleurs.couleurs[i].toLowerCase());
				String base = ""+Couleurs.couleurs[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// The same test against Couleurs.couleurs, whose entries must also be
					// non-empty because of charAt(0).
					if((editAnswer.getText().toString().equalsIgnoreCase(Couleurs.couleurs[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Métier"))
		{
			for(int i = 0; i < Metiers.metiers.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),Metiers.metiers[i].toLowerCase());
				String base = ""+Metiers.metiers[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// The same test against Metiers.metiers, with the same non-empty rule for each
					// entry.
					if((editAnswer.getText().toString().equalsIgnoreCase(Metiers.metiers[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Outil"))
		{
			for(int i = 0; i < Outils.outils.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),Outils.outils[i].toLowerCase());
				String base = ""+Outils.outils[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// The same test against Outils.outils. With only six letters in its pool,
					// these entries are the ones checked most often per letter.
					if((editAnswer.getText().toString().equalsIgnoreCase(Outils.outils[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Sport"))
		{
			for(int i = 0; i < Sports.sports.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),Sports.sports[i].toLowerCase());
				String base = ""+Sports.sports[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// The same test against Sports.sports, each entry needing at least one
					// character.
					if((editAnswer.getText().toString().equalsIgnoreCase(Sports.sports[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
		
		if(txtCategorie.getText().toString().equals("Moyen de transport"))
		{
			for(int i = 0; i < Transports.transports.length; i++)
			{
				int diff = getLevenshteinDistance(editAnswer.getText().toString().toLowerCase(),Transports.transports[i].toLowerCase());
				String base = ""+Transports.transports[i].charAt(0);
				if(editAnswer.length() > 1)
				{
					// The same test against Transports.transports, each entry needing at least one
					// character.
					if((editAnswer.getText().toString().equalsIgnoreCase(Transports.transports[i]) || diff <= marge) && base.equalsIgnoreCase(c_lettre) && rep_fausse)
					{
						verif_reponse_juste();
						rep_fausse = false;
					}
				}
			}
		}
			
		// Still true means no entry matched. The miss is signalled, then logged before Next
		// replaces the labels, then the countdown restarts 6000 ms lower, so 30000 ms left becomes
		// 24000.
		if(rep_fausse == true)
		{	
			// SOUND and VIBRATE
			if(bool_sound)
				playSound(SOUND2);
			if(bool_vibrate)
				vibe.vibrate(150);
			
			save_letter_false();
			
			// Reset Chrono
			counter.cancel();
			// With less than 6000 ms left, the new duration is zero or negative, and the round
			// ends at once through onFinish.
			counter = new MyCount(time-6000, 1);
			counter.start();	
		}
		// Runs after a correct and a wrong answer alike. For a correct answer, verif_reponse_juste
		// has already restarted the countdown.
		Next();			
	}
	
	/**
	 * Logs the current prompt together with the typed text. It must run before Next changes the
	 * labels. onFinish also uses it when time runs out on an answer that was typed but not
	 * checked.
	 */
	private void save_letter_false()
	{
		bad_words_categorie.add(txtCategorie.getText().toString());
		bad_words.add(editAnswer.getText().toString());
		bad_words_letter.add(txtLetter.getText().toString());
	}

	/**
	 * Logs the current prompt with "Pas de réponse" in place of an answer. Used for skips and for
	 * a timeout with only the letter typed.
	 */
	private void save_letter_next()
	{
		bad_words_categorie.add(txtCategorie.getText().toString());
		bad_words.add("Pas de réponse");
		bad_words_letter.add(txtLetter.getText().toString());
	}

	/**
	 * Rewards a match: it plays the beep if sound is on, adds 5 to the score and restarts the
	 * countdown 5000 ms higher. verif_reponse clears rep_fausse right after, so this runs at most
	 * once per check.
	 */
	private void verif_reponse_juste() 
	{
		if(bool_sound)
			playSound(SOUND1);
		score=score+5;
		// The score is shown as plain digits, with the empty-string prefix turning the int into
		// text.
		txtScore.setText(""+score);
			
		// Reset Chrono
		counter.cancel();
		// Nothing caps the sum, so a correct answer with 118000 ms left starts a 123000 ms
		// countdown.
		counter = new MyCount(time+5000, 1);
		counter.start();
	}
	
	 /**
	  * Returns the smallest number of single-character insertions, deletions and substitutions
	  * that turn s into t; for example, "ab" and "b" give 1. Characters are compared exactly, so
	  * callers lower-case both sides first. A null argument throws IllegalArgumentException.
	  */
	 public static int getLevenshteinDistance (String s, String t)
	 {
	    if (s == null || t == null)
	    {
	        throw new IllegalArgumentException("Strings must not be null");
	    }

	        // Two rows of length s.length()+1 are kept and swapped instead of a full matrix
	        int n = s.length(); // length of s
	        int m = t.length(); // length of t

	        // An empty string is as many edits away as the other string is long: "" and "Paris"
	        // give 5.
	        if (n == 0) {
	            return m;
	        } else if (m == 0) {
	            return n;
	        }

	        // The distance is the same in both directions, so swapping lets the two rows be sized
	        // by the shorter string.
	        if (n > m) {
	            // swap the input strings to consume less memory
	            String tmp = s;
	            s = t;
	            t = tmp;
	            n = m;
	            m = t.length();
	        }

	        // p holds the row for the previous character of t, and d the row being filled, each
	        // with one cell per prefix of s.
	        int p[] = new int[n+1]; //'previous' cost array, horizontally
	        int d[] = new int[n+1]; // cost array, horizontally
	        int _d[]; //placeholder to assist in swapping p and d

	        // indexes into strings s and t
	        int i; // iterates through s
	        int j; // iterates through t
	      
	        char t_j; // jth character of t

	        int cost; // cost

	        // Row 0: turning the first i characters of s into the empty prefix of t costs i
	        // deletions.
	        for (i = 0; i<=n; i++) {
	                p[i] = i;
	        }

	        // Trace for s = "b" and t = "ab" after the swap: p starts as [0,1]. For j=1 ('a'), d
	        // becomes [1,1]. For j=2 ('b'), d becomes [2,1], because the diagonal 1 plus cost 0
	        // wins. The result is p[1] = 1.
	        for (j = 1; j<=m; j++) {
	            t_j = t.charAt(j-1);
	            // Column 0: j insertions turn the empty prefix of s into the first j characters of
	            // t.
	            d[0] = j;

	            for (i=1; i<=n; i++) {
	                // A substitution costs nothing when the characters are equal, which is how
	                // matching letters carry the diagonal value forward.
	                cost = s.charAt(i-1)==t_j ? 0 : 1;
	                // minimum of cell to the left+1, to the top+1, diagonally left and up +cost
	                d[i] = Math.min(Math.min(d[i-1]+1, p[i]+1),  p[i-1]+cost);
	            }

	            // copy current distance counts to 'previous row' distance counts
	            _d = p;
	            // After the swap, p holds the finished row and d is reused as scratch for the next
	            // one, so no new arrays are allocated per row.
	            p = d;	            
	            d = _d;	            
	        }
	      
	        // our last action in the above loop was to switch d and p, so p now 
	        // actually has the most recent cost counts
	        return p[n];
	    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The countdown is stopped before asking. The back key is consumed here, so it does not
		// also finish this screen under the dialog; every other key goes on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			// During the intro no countdown exists yet and there is no game to stop, so back
			// leads to Main at once, as on the other screens.
			if (counter == null)
			{
				finish();
				startActivity(new Intent(Game.this, Main.class));
				return true;
			}
			// time keeps the value from the last tick, and the cancel button below resumes from
			// it.
			counter.cancel();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setTitle("Arrêter");
			builder.setMessage("Êtes-vous sûr de vouloir arrêter le jeu ?");
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					// Stopping throws the round away: nothing is sent to Results, unlike the
					// timeout path.
					Intent intent = new Intent(Game.this, Main.class);
					finish();
					startActivity(intent);
				}
			});
			builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {	
				public void onClick(DialogInterface arg0, int arg1) {
					// Cancel acts like resuming from pause: a new prompt, the field reset to the
					// new letter by the watcher, and the countdown restarted with the time left.
					Next();
					editAnswer.setText("");
					counter = new MyCount(time, 1);
					counter.start();
				}
			});
			// Stored so that onResume leaves the countdown stopped while this dialog is showing.
			dialog = builder.create();
			dialog.show();
			return true;
		}	
		// Other keys go on to the base class unchanged.
		return super.onKeyDown(keyCode, event);
	}
	
	// Leaving the screen stops the countdown, so the time does not run out in the background.
	@Override
	protected void onPause()
	{
		super.onPause();
		// counter is null during the intro, when there is nothing to stop.
		if (counter != null)
			counter.cancel();
	}

	// Coming back, the countdown goes on from the time left, unless the board is hidden (intro
	// or time out) or a dialog is up, whose buttons restart it.
	@Override
	protected void onResume()
	{
		super.onResume();
		if (gameLayout.getVisibility() == View.VISIBLE && (dialog == null || !dialog.isShowing()))
		{
			// time is the value from the last tick before onPause, so the time left carries over.
			// The old timer was already cancelled in onPause.
			counter = new MyCount(time, 1);
			counter.start();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Frees the loaded sounds. playSound must not run after this.
		soundPool.release();
	}

	/**
	 * Plays a sound by its soundsMap key at a volume equal to the music stream's current level
	 * over its maximum: 6 of 15 gives 0.4 on both channels. It plays at priority 1, with no loop,
	 * at normal rate.
	 */
	public void playSound(int sound) {
		AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Both operands are floats, so the division keeps its fraction instead of rounding down to
		// 0.
		float volume = streamVolumeCurrent / streamVolumeMax;
		// soundsMap.get returns null for any key other than SOUND1 or SOUND2, and unboxing that
		// null would throw, so callers pass only those two keys.
		soundPool.play(soundsMap.get(sound), volume, volume, 1, 0, 1f);
	}
	
	//Compte à Rebours
	public class MyCount extends CountDownTimer {
		/**
		 * Every countdown here is built with a 1 ms interval. onTick therefore runs very often,
		 * which keeps time close to the true time left whenever a restart reads it.
		 */
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
			@Override
			public void onFinish() {	
				// Disabled first, so no answer can be scored or skipped during the timeout
				// animation that follows.
				btnCheck.setEnabled(false);
			
				// The prompt on screen when time runs out is logged as well: as no answer if only
				// the letter is there, otherwise as a wrong answer, since it is not checked.
				if(editAnswer.length() <= 1)
				{
						save_letter_next();
				}
				else
				{
						save_letter_false();
				}
			
				// The timeout label comes from the layout and gets its own title font from assets.
				final TextView textView = findViewById(R.id.timeout);
				Typeface font_title = Typeface.createFromAsset(getAssets(), "font_title.otf");
				textView.setTypeface(font_title);
			
				// Hiding the board also stops onResume from restarting a countdown if the screen
				// is left during the animation.
				gameLayout.setVisibility(View.INVISIBLE);
			
				// Fades in over 1000 ms, then, after a 500 ms start offset, fades out over 1000
				// ms: about 2.5 s before Results opens.
				Animation t1 = new AlphaAnimation(0.0f, 1.0f);
				t1.setDuration(1000);	
				textView.startAnimation(t1);
				 	t1.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						textView.setVisibility(View.VISIBLE);
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) { }
					
					@Override
					public void onAnimationEnd(Animation animation) {
						
						Animation t2 = new AlphaAnimation(1.0f, 0.0f);
						t2.setDuration(1000);
						t2.setStartOffset(500);
						textView.startAnimation(t2);
					 	t2.setAnimationListener(new AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation animation) {	}
								
								@Override
								public void onAnimationRepeat(Animation animation) { }
								
								@Override
								public void onAnimationEnd(Animation animation) {
									
									textView.setVisibility(View.INVISIBLE);
									
									// Results gets the score and the three parallel lists under
									// these exact keys, which the receiving screen must read back
									// with the same strings.
									Intent intent = new Intent(Game.this, Results.class);
									intent.putExtra("score",score);
									intent.putExtra("liste categories", bad_words_categorie);
									intent.putExtra("liste réponses", bad_words);
									intent.putExtra("liste lettres", bad_words_letter);
									// Finishing this screen removes it from the back stack, so
									// Back from Results does not return to an ended round.
									finish();
									startActivity(intent);
								}
							});							
					}
					});
			}
			@Override
			public void onTick(long millisUntilFinished) {
				// Stores the time left, which every restart reads. For example, 119600 ms left
				// sets the bar to 119.
				time = millisUntilFinished;
				bar.setProgress((int) (time/1000));
		}
	}
}
